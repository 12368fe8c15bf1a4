/*
 * Declares the single injection entry point for MyStuffWrapperActivity members.
 */
package app.mystuff;

import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffWrapperActivity;

public interface MyStuffWrapperActivityComponent {
    void injectMyStuffWrapperActivity(MyStuffWrapperActivity myStuffWrapperActivity);
}
