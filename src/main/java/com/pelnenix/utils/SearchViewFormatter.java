/*
 * Restyles the platform SearchView by finding its internal child views through android:id resource
 * names and changing their backgrounds, icons, colors, font, input type and hint. Each setter
 * stores its value in a field and, when given a view, also applies it; with a null view it only
 * stores the value. The view's Resources are cached in mResources, which getIdentifier needs, so a
 * view must reach some setter before any lookup. setHintText and setHintTextResource only store
 * values that setSearchIconResource uses to build an inline hint, so they must be called before
 * it.
 */
package com.pelnenix.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class SearchViewFormatter {
	
	protected Resources mResources;
    
 	protected TextView.OnEditorActionListener mEditorActionListener;
 	/**
 	 * In every resource-id field 0 means unset, and each setter skips applying a 0 value.
 	 */
 	protected int mSearchBackGroundResource = 0;
 	protected int mSubmitBackgroundResource = 0;
 	protected int mSearchIconResource = 0;
	protected boolean mSearchIconInside = false; 	
 	protected boolean mSearchIconOutside = false; 
 	protected int mSearchVoiceIconResource = 0;
 	protected int mSearchTextColorResource = 0;
 	protected int mSearchHintColorResource = 0;
 	protected String mSearchHintText = "";
 	protected int mSearchHintTextResource = 0;
 	/**
 	 * Integer.MIN_VALUE means no input type was chosen; setInputType applies any other value.
 	 */
 	protected int mInputType = Integer.MIN_VALUE;
 	protected int mSearchCloseIconResource = 0;
 	protected String mFontFileName = null;

 	public int getIdentifier(String identifier) {
 		// For example, "search_plate" is looked up as android:id/search_plate.
 		// Resources.getIdentifier returns 0 when the platform has no such name.
 		return mResources.getIdentifier(String.format("android:id/%s", identifier), null, null);
 	}
 	
    public void setBackGroundResource(SearchView searchView, int SearchBackGroundResource){
 	   mSearchBackGroundResource = SearchBackGroundResource;
 	   if(searchView == null) return;
 	   mResources = searchView.getContext().getResources();
        // Besides the plate background, this also clears the submit area's background to
        // transparent; setSubmitBackgroundResource can replace that later.
        if(mSearchBackGroundResource != 0){
     	   View searchPlate = searchView.findViewById(getIdentifier("search_plate"));
            searchPlate.setBackgroundResource(mSearchBackGroundResource);
            View submit = searchView.findViewById(getIdentifier("submit_area"));
            submit.setBackgroundColor(Color.TRANSPARENT);
        }
    }
    
    public void setCloseIconResource(SearchView searchView, int SearchCloseIconResource){
 	   mSearchCloseIconResource = SearchCloseIconResource;
 	   if(searchView == null) return;
 	   mResources = searchView.getContext().getResources();
        
        if(mSearchCloseIconResource != 0){
     	   ImageView closeImageView =(ImageView) searchView.findViewById(getIdentifier("search_close_btn"));
            closeImageView.setImageResource(mSearchCloseIconResource);
        }
    }
    
    public void setEditorActionListener(SearchView searchView, TextView.OnEditorActionListener listener) {
 	   mEditorActionListener = listener;
 	   if(searchView == null) return;
 	   mResources = searchView.getContext().getResources();
 	   TextView search_srcTextview = (TextView) searchView.findViewById(getIdentifier("search_src_text"));
     	// A null listener is stored, but any listener already on the text view stays attached.
     	if (mEditorActionListener != null) {
     		search_srcTextview.setOnEditorActionListener(mEditorActionListener);
         }
     }

    public void setFont(SearchView searchView, String fileName) {
    	mFontFileName = fileName;
    	if(searchView == null) return;
	   mResources = searchView.getContext().getResources();
	   TextView search_srcTextview = (TextView) searchView.findViewById(getIdentifier("search_src_text"));
    	if (mFontFileName != null) {
    		// The file name is an asset path. Typeface.createFromAsset throws if the asset is
    		// missing, and a new Typeface is made on each call.
    		Typeface font = Typeface.createFromAsset(search_srcTextview.getContext().getAssets(), this.mFontFileName);
    		search_srcTextview.setTypeface(font);
    	}
    }
    
    public void setHintColorResource(SearchView searchView, int SearchHintColorResource){
    	mSearchHintColorResource = SearchHintColorResource;
    	if(searchView == null) return;
        mResources = searchView.getContext().getResources();
        TextView search_srcTextview = (TextView) searchView.findViewById(getIdentifier("search_src_text"));
        if(mSearchHintColorResource != 0){
    		// The field holds a color resource id, not a color value; ContextCompat.getColor
    		// resolves it.
    		search_srcTextview.setHintTextColor(ContextCompat.getColor(search_srcTextview.getContext(), mSearchHintColorResource));
        }
    }
    
    public void setHintText(SearchView searchView, String SearchHintText){
    	// Only stored; setSearchIconResource reads this text when it builds the inline hint.
    	mSearchHintText = SearchHintText;
    	if(searchView == null) return;
        mResources = searchView.getContext().getResources();
    }
    
    public void setHintTextResource(SearchView searchView, int SearchHintTextResource) {
    	// Only stored; when non-zero, setSearchIconResource loads the string and it replaces
    	// mSearchHintText.
    	mSearchHintTextResource = SearchHintTextResource;
    	if(searchView == null) return;
        mResources = searchView.getContext().getResources();
 	}

	public void setInputType(SearchView searchView, int InputType) {
		mInputType = InputType;

		if(searchView == null) return;
		mResources = searchView.getContext().getResources();
		TextView search_srcTextview = (TextView) searchView.findViewById(getIdentifier("search_src_text"));
		
		if (mInputType > Integer.MIN_VALUE){
			search_srcTextview.setInputType(mInputType);
		}
	}
	
    /**
     * A resource of 0 changes nothing. With inside set, the icon is drawn into the hint and the
     * built-in magnifier shrinks to nothing; -1 keeps the hint text without an icon. With outside
     * set, the collapsed search button shows the icon, or is hidden when the resource is -1.
     */
    public void setSearchIconResource(SearchView searchView, int SearchIconResource, boolean inside, boolean outside){
    	mSearchIconResource = SearchIconResource;
    	mSearchIconInside = inside;
    	mSearchIconOutside = outside;
    	if(searchView == null) return;
        mResources = searchView.getContext().getResources();
        TextView search_srcTextview = (TextView) searchView.findViewById(getIdentifier("search_src_text"));
        if(mSearchIconResource != 0 ){
	 	   	ImageView mag =(ImageView) searchView.findViewById(getIdentifier("search_mag_icon"));
 	   		if(mSearchIconInside){
 	   			int padding = 0;
	            if(mSearchHintTextResource != 0){
	            	mSearchHintText = mResources.getString(mSearchHintTextResource);
	            }

	        	SpannableStringBuilder ssb = new SpannableStringBuilder("");
	        	
	        	// The hint needs at least one character. The span below covers index 0 to 1, so
	        	// setSpan throws on an empty hint, and that first character is drawn as the icon.
	        	ssb.append(mSearchHintText);

	        	if(mSearchIconResource != -1) {
		            Drawable d = ContextCompat.getDrawable(searchView.getContext(), mSearchIconResource);
		            // The icon scales with the field's text; for example, a 40 px text size gives
		            // a 52 px square.
		            int imageSize = (int) (1.3f * search_srcTextview.getTextSize());
		            d.setBounds(0, 0, imageSize, imageSize);
		            
		            ImageSpan is = new ImageSpan(d ,ImageSpan.ALIGN_BOTTOM);
	        		ssb.setSpan(is, 0 , 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        	}
	        	
            	search_srcTextview.setHint(ssb);
            	
            	// Zero width and height hide the built-in magnifier, so only the icon inside the
            	// hint shows.
            	mag.setLayoutParams(new LinearLayout.LayoutParams(padding, padding));
 	   		}
 	   		if(mSearchIconOutside){
 	   			ImageView search_button =(ImageView) searchView.findViewById(getIdentifier("search_button"));
 	   			if (mSearchIconResource == -1) {
 	   				search_button.setVisibility(View.GONE);
 	   			}
 	   			else {
 	   				search_button.setImageResource(mSearchIconResource);
 	   			}
 	   		}
        }
    }
    
    public void setSubmitBackgroundResource(SearchView searchView, int SubmitBackgroundResource){
 	   mSubmitBackgroundResource = SubmitBackgroundResource;
 	   if(searchView == null) return;
 	   mResources = searchView.getContext().getResources();
        
        if(mSubmitBackgroundResource != 0){
     	   View submit = searchView.findViewById(getIdentifier("submit_area"));
            submit.setBackgroundResource(mSubmitBackgroundResource);
        }
    }
 	  
 	public void setTextColorResource(SearchView searchView, int SearchTextColorResource){
 		mSearchTextColorResource = SearchTextColorResource;
	 	 if(searchView == null) return;
	        mResources = searchView.getContext().getResources();
	        TextView search_srcTextview = (TextView) searchView.findViewById(getIdentifier("search_src_text"));
	        if(mSearchTextColorResource != 0){
	    		search_srcTextview.setTextColor(ContextCompat.getColor(search_srcTextview.getContext(), mSearchTextColorResource));
	        }
	    }
     
 	/**
 	 * Keeps no field, so nothing is stored when the view is null. dimenID is read as a whole pixel
 	 * size and applied in pixels; for example, 16dp at density 2.0 gives 32 px.
 	 */
 	public void setTextSize(SearchView searchView, int dimenID) {
 		if(searchView == null) return;
 		mResources = searchView.getContext().getResources();
 		TextView search_srcTextview = (TextView) searchView.findViewById(getIdentifier("search_src_text"));
 		search_srcTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, mResources.getDimensionPixelSize(dimenID));
 		
     }
     
     public void setVoiceIconResource(SearchView searchView, int SearchVoiceIconResource){
    	mSearchVoiceIconResource = SearchVoiceIconResource;
    	if(searchView == null) return;
        mResources = searchView.getContext().getResources();
        if(mSearchVoiceIconResource != 0){
        	ImageView voiceImageView =(ImageView) searchView.findViewById(getIdentifier("search_voice_btn"));
        	// The cast assumes the voice button sits in a LinearLayout. The button is then centred
        	// and given wrap-content height before its image is set.
        	LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) voiceImageView.getLayoutParams();
        	params.gravity = Gravity.CENTER;
        	params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        	voiceImageView.setLayoutParams(params);
            voiceImageView.setImageResource(mSearchVoiceIconResource);
        }
    }
     
   /**
    * Stores nothing and, unlike the other setters, does not refresh mResources, so getIdentifier
    * here relies on an earlier setter having received a view.
    */
   public void setVoiceTouchListener(SearchView searchView, View.OnTouchListener listener) {
		if (searchView == null)
			return;
		
		View voiceImageView = searchView
				.findViewById(getIdentifier("search_voice_btn"));
		voiceImageView.setOnTouchListener(listener);
	}	
 	
}
