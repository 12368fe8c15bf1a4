/*
 * The activity's component is cast to this contract to inject an AppLanguagesActivity.
 */
package app.languages.hilt;

import com.pelnenix.applanguages.AppLanguagesActivity;

public abstract interface AppLanguagesInjector
{
    public abstract void injectAppLanguagesActivity(final AppLanguagesActivity activity);
}
