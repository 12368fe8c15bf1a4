/*
 * Details shown beside configs: the environment folder of the sources.
 */
package remoteconfig.backdoor.data

data class Metadata(
  val environmentFolder: String,
)
