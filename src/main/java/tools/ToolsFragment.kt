package tools

import androidx.fragment.app.Fragment

/**
 * The bottom navigation's tools tab. The tools screen stands nowhere in the tree: only its
 * constructor is called, so it is an empty page.
 */
class ToolsFragment : Fragment()
