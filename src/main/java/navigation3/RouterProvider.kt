/*
 * Lets a component expose the Router it navigates with.
 */
package navigation3

interface RouterProvider {
    val router: Router
}
