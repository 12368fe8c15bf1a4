package myfolder;

import myfolder.flows.MyFolderFragment;

/**
 * The generated component implements this so that MyFolderFragment's members can be injected.
 */
public interface MyFolderFragmentInjector {
    void injectMyFolderFragment(MyFolderFragment fragment);
}
