/*
 * Runs the FAQ screens in one fragment container: the question list first, then an answer fragment
 * for each selected question. Both screens sit on the back stack, and Back and Up both pop it.
 * When the stack becomes empty, onBackStackChanged calls exit(), so popping from the list leaves
 * the activity.
 */
package com.pelnenix.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelnenix.help.FAQuestion;
import com.pelnenix.help.OnQuestionSelectedListener;
import com.pelnenix.qna.R;

import java.util.ArrayList;

public class HelpActivity extends HiltHelpActivity implements OnQuestionSelectedListener, FragmentManager.OnBackStackChangedListener
{
	public FAQListFragment faqFragment;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment_container);

		// A new instance is made on every creation but added only on first creation; after
		// recreation the shown list is the restored fragment, not this one.
		faqFragment = new FAQListFragment();

		FragmentManager fragmentManager = getSupportFragmentManager();
		// Register this activity as a back stack listener
		fragmentManager.addOnBackStackChangedListener(this);
		// On recreation the fragment manager restores the fragments itself, and adding again would
		// stack a second list.
		if (savedInstanceState == null)
		{
			androidx.fragment.app.FragmentTransaction faqTransition = fragmentManager.beginTransaction();
			faqTransition.add(R.id.fragment_container, faqFragment, faqFragment.getClass().getName());
			// The list goes on the back stack too, so popping it brings the count to zero and
			// triggers exit().
			faqTransition.addToBackStack(faqFragment.getClass().getName());
			faqTransition.commit();
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case android.R.id.home:
				getSupportFragmentManager().popBackStack();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void questionSelected(FAQuestion question)
	{
		// Null questions, such as from a row without a tag, are ignored.
		if (question == null)
		{
			return;
		}

		ArrayList<String> titles = new ArrayList<String>();

		FragmentManager fragmentManager = getSupportFragmentManager();
		androidx.fragment.app.FragmentTransaction faqAnswerTransition = fragmentManager.beginTransaction();
		// Slide-in and slide-out for the forward move, and the reverse pair when the answer is
		// popped.
		faqAnswerTransition.setCustomAnimations(R.animator.slide_in_from_right, R.animator.slide_out_from_left, R.animator.slide_in_from_left,
				R.animator.slide_out_from_right);

		Bundle arguments = new Bundle();
		// The key must match the one FAQAnswerFragment reads.
		arguments.putParcelable("QUESTION", question);
		Fragment answerFragment = new FAQAnswerFragment();
		answerFragment.setArguments(arguments);
		faqAnswerTransition.replace(R.id.fragment_container, answerFragment, null);
		// With the list alone the count is 1; this makes it 2. One pop returns to the list (1) and
		// a second pop reaches 0 and exits.
		faqAnswerTransition.addToBackStack(null);
		faqAnswerTransition.commit();

		titles.add(question.getQuestion());
	}

	// Called when the back stack changes; leaves once it is empty
	@Override
	public final void onBackStackChanged()
	{
		if (getSupportFragmentManager().getBackStackEntryCount() == 0)
		{
			exit();
		}
	}

	/**
	 * Back runs the same call as the Up button and super is not called, so leaving the activity
	 * relies on onBackStackChanged().
	 */
	@Override
	public final void onBackPressed()
	{
		FragmentManager fragmentManager = getSupportFragmentManager();
		fragmentManager.popBackStack();
	}

}
