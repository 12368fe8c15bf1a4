package screens

import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment

/**
 * The My Stuff screen. The source link is read when the fragment is created and handed to it
 * under the key MyStuffFragment reads.
 */
fun Screen.MyQuestions(multiCallback: () -> String?): FragmentScreen = create {
    MyStuffFragment().apply { arguments = bundleOf("src_source_link" to multiCallback()) }
}
