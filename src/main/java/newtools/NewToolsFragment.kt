package newtools

import androidx.fragment.app.Fragment

/**
 * The bottom navigation's tools tab when the new tools screen is on (HomeConfig.newToolsScreenEnabled).
 * That screen stands nowhere in the tree: only its constructor is called, so it is an empty page.
 */
class NewToolsFragment : Fragment()
