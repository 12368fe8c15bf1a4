/*
 * Empty singleton with no state, shared as one instance within its injection scope.
 */
package frictionless.flow

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FrictionlessFlowHolder @Inject constructor()
