package com.pelnenix.mobileapi.navtopage;

import android.app.Activity;

import com.pelnenix.sdk.kermit.KermitRequest;
import com.pelnenix.sdk.kermit.commands.CommandParams;
import com.pelnenix.sdk.kermit.commands.ParamsCommand;

/**
 * The SOLUTION command: the web page opens a textbook problem's solution in the app, from the
 * book's ISBN-13, the chapter and the problem (with the solution's mobile web address beside).
 */
public abstract class AbstractNavPageSolution extends ParamsCommand {

    public AbstractNavPageSolution(Activity activity) {
        super(activity, SolutionParams.class);
    }

    @Override
    public String getKey() {
        return NavToPage.SOLUTION.name();
    }

    @Override
    protected boolean executeOnParams(KermitRequest request, Object paramsObj) {
        if (!(paramsObj instanceof SolutionParams)) {
            return false;
        }
        startSolutionPlayer((SolutionParams) paramsObj);
        return true;
    }

    protected abstract void startSolutionPlayer(SolutionParams params);

    protected static class SolutionParams extends CommandParams {
        public String isbn13;
        public String chapter;
        public String problem;
        public String url;
    }
}
