/*
 * Declares the single injection entry point for MyStuffFragment members.
 */
package app.mystuff;

import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment;

public interface MyStuffFragmentComponent {
    void injectMyStuffFragment(MyStuffFragment myStuffFragment);
}
