/*
 * Test screen that shows a tooltip anchored at whichever of many placed buttons is tapped, to
 * check tooltip placement across the layout. Those buttons route their clicks to onClick, which
 * builds a tooltip from the current text and colour. One extra button changes the shared text so
 * that later tooltips show longer text. onCreate runs inside a New Relic method trace, and onStart
 * and onStop report activity starts and stops to the agent's application state monitor.
 */
package com.pelnenix.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.pelnenix.R;
import com.pelnenix.uicomponents.tooltip.PelnenixTooltip;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

@Instrumented
public class TooltipTestActivity extends Activity implements View.OnClickListener, TraceFieldInterface {
    /**
     * Alpha 255 makes the tooltip background fully opaque, with RGB components 95, 144, 197.
     */
    public int tooltipColor = Color.argb(255, 95, 144, 197);
    public String tooltipText = "Some text";

    @Override
    public void _nr_setTrace(Trace trace) {
        // The trace is not kept; onCreate enters its method trace without it.
    }

    @Override
    public void onClick(View anchorView) {
        // A new tooltip is built on each click, anchored to the clicked view. The text is read at
        // click time, so a change made by the text button shows on the next tap.
        new PelnenixTooltip.Builder(this).text(this.tooltipText).anchorView(anchorView).backgroundColor(this.tooltipColor).build().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Tracing is started under the activity name before the onCreate method trace is entered.
        TraceMachine.startTracing("TooltipTestActivity");
        // Retry until the method trace has been entered.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "TooltipTestActivity#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                // retry
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tooltip_test);
        findViewById(R.id.tooltip_activity_test_start_top).setOnClickListener(this);
        findViewById(R.id.tooltip_activity_test_start_center).setOnClickListener(this);
        findViewById(R.id.tooltip_activity_test_start_bottom).setOnClickListener(this);
        findViewById(R.id.tooltip_activity_test_center_top).setOnClickListener(this);
        findViewById(R.id.tooltip_activity_test_center).setOnClickListener(this);
        findViewById(R.id.tooltip_activity_test_center_bottom).setOnClickListener(this);
        findViewById(R.id.tooltip_activity_test_end_top).setOnClickListener(this);
        findViewById(R.id.tooltip_activity_test_end_center).setOnClickListener(this);
        findViewById(R.id.tooltip_activity_test_end_bottom).setOnClickListener(this);
        findViewById(R.id.tooltip_activity_test_top).setOnClickListener(this);
        findViewById(R.id.tooltip_activity_test_bottom).setOnClickListener(this);
        findViewById(R.id.tooltip_activity_test_start_bottom_margin).setOnClickListener(this);
        findViewById(R.id.tooltip_activity_test_end_bottom_margin).setOnClickListener(this);
        // This view alone changes the text that the other views' tooltips show, instead of this activity's onClick.
        findViewById(R.id.tooltip_activity_change_text_btn).setOnClickListener(view -> this.tooltipText = "Some longer text, to see the tooltip wrap over more than one line");
        // Closes the method trace entered above. It comes after the layout and listener setup so
        // that this work falls inside the trace.
        TraceMachine.exitMethod();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The start is reported to the agent only after the framework's own onStart has run.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Mirrors onStart, so the agent sees each started activity stop again.
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
