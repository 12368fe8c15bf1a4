/*
 * An empty interface whose companion object can receive extension members.
 */
package walkthrough.defaults

interface Placeholders {

    companion object

}
