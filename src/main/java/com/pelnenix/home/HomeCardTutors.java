/*
 * Builds a home-screen tutors card that always joins the container and, on every resume, shows two
 * randomly chosen tutors from the repository's list. Each tutor row shows name, school, a
 * positive-review count when above zero, and a bundled asset image. Tapping the find button or a
 * tutor image opens tutor search and records the source in analytics.
 */
package com.pelnenix.home;

import android.animation.LayoutTransition;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.sdk.auth.SigninService;
import com.pelnenix.search.SearchType;
import com.pelnenix.services.analytics.HomeScreenAnalytics;
import com.pelnenix.tutors.FakeTutorsRepository;
import com.pelnenix.tutors.objects.Tutor;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

public class HomeCardTutors extends HomeCard {

	/**
	 * The number of shuffled tutors shown; the repository list must hold at least this many or get
	 * throws IndexOutOfBoundsException.
	 */
	private static final int FAKE_TUTORS_COUNT = 2;
	private LinearLayout tutorsLayout;
	private FakeTutorsRepository mFakeTutorsRepository;
	private HomeScreenAnalytics homeScreenAnalytics;

	public HomeCardTutors(CardContainer container, SigninService signinService, FakeTutorsRepository fakeTutorsRepository, HomeScreenAnalytics homeScreenAnalytics) {
		super(container, CardType.TUTORS, signinService);
		mFakeTutorsRepository = fakeTutorsRepository;
		this.homeScreenAnalytics = homeScreenAnalytics;
	    init();
	}

	@Override
	protected void initCard() {
 		mContainer.addCard(this);
	}

	@Override
	protected View getCardContent() {
		View root = mInflater.inflate(R.layout.home_card_tutors, null);

		tutorsLayout = (LinearLayout) root.findViewById(R.id.home_card_tutorsLayout);
		tutorsLayout.setLayoutTransition(new LayoutTransition());

		TextView tutorFind = (TextView) root.findViewById(R.id.home_card_tutor_find);

		tutorFind.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				homeScreenAnalytics.trackUnifiedSearchOpened(HomeScreenAnalytics.OpenSearchSource.TutorsFindButton);
				mContainer.goToSearch(SearchType.TUTORS);
			}
		});
		return root;
	}

	private void loadTutorsContent() {
		// Clears the previous tutors so each resume shows a freshly picked pair rather than adding
		// more rows.
		tutorsLayout.removeAllViewsInLayout();

		ArrayList<Tutor> fakeTutors = mFakeTutorsRepository.getFakeTutors();
		// Shuffles the list returned by the repository in place, so the pick can change between
		// resumes.
		Collections.shuffle(fakeTutors);

		for(int i = 0; i < FAKE_TUTORS_COUNT; i++) {
			addTutorToView(tutorsLayout, fakeTutors.get(i));
		}
	}

	private void addTutorToView(LinearLayout tutorsLayout, Tutor tutor) {
		View tutorView = mInflater.inflate(R.layout.home_card_tutor_item, null);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Weight 1 on each row splits the layout's spare space evenly between the tutors.
		lp.weight = 1;
		tutorsLayout.addView(tutorView, lp);
		setTutorToView(tutorView, tutor);
	}

	private void setTutorToView(View tutorView, Tutor tutor) {
		ImageView tutorImage = (ImageView) tutorView.findViewById(R.id.tutor_image);
		TextView tutorName = (TextView) tutorView.findViewById(R.id.tutor_name);
		TextView tutorPositiveReviews = (TextView) tutorView.findViewById(R.id.tutor_likes);
		TextView tutorSchool = (TextView) tutorView.findViewById(R.id.tutor_school);

		tutorName.setText(tutor.firstName);
		tutorSchool.setText(tutor.school);

		if (tutor.positiveReviewsCount > 0) {
			tutorPositiveReviews.setVisibility(View.VISIBLE);
			// Converted to a string because setText with an int would look up a string resource by
			// that id. A count of 0 or less hides the field instead.
			tutorPositiveReviews.setText(Integer.toString(tutor.positiveReviewsCount));
		} else {
			tutorPositiveReviews.setVisibility(View.GONE);
		}

		Picasso.with(getContext())
				.load("file:///android_asset/FakeTutorsImage/" + tutor.imageUrl)
									 .into(tutorImage);
		tutorImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				homeScreenAnalytics.trackUnifiedSearchOpened(HomeScreenAnalytics.OpenSearchSource.TutorsProfile);
				mContainer.goToSearch(SearchType.TUTORS);
			}
		});
	}

	@Override
	public void resumeCard() {
		loadTutorsContent();
	}

}
