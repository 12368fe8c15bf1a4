/*
 * Flattens FAQ categories into one ordered row list for a list adapter and binds every row to a
 * single shared layout. The constructor builds the rows once: a leading message row, then each
 * category's header followed by its questions. getView shows one of three sections per row and
 * tags the view with the FAQuestion only on question rows.
 */
package com.pelnenix.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.R;

import java.util.ArrayList;

public class FAQListAdapter extends BaseAdapter{


    private LayoutInflater mInflater;
    ArrayList<Holder> holdersArray;

    public FAQListAdapter(FAQCategory[] questionList, Context aContext){
        mInflater = (LayoutInflater) aContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        holdersArray = new ArrayList<Holder>();
        // Row 0 is the localized heading message: it has no question and isCategory false, so
        // getView shows it in messageText.
        holdersArray.add(new Holder(aContext.getString(com.pelnenix.R.string.frequently_asked_questions), false));
        for (FAQCategory category:questionList){
            holdersArray.add(new Holder(category.getCategoryTitle(), true));
            // A null question array throws a NullPointerException here, while an empty one yields
            // a bare header; for example, categories with 3 and 2 questions give 1 + (1+3) + (1+2)
            // = 8 rows.
            for (FAQuestion question:category.getQuestion()){
                holdersArray.add(new Holder(question));
            }
        }
    }

    @Override
    public int getCount() {
        return holdersArray.size();
    }

    @Override
    public Object getItem(int i) {
        return holdersArray.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        View vi = convertView;
        // Recycled views come back with the previous row's state, so each branch below resets
        // every section's visibility and text.
        if (convertView == null) {
            vi = mInflater.inflate(R.layout.help_info_item, null);
        }

        Holder holder = holdersArray.get(i);


        TextView textView = vi.findViewById(R.id.text1);
        ConstraintLayout layout = vi.findViewById(R.id.tLayout);
        TextView chText = vi.findViewById(R.id.headText);
        TextView message = vi.findViewById(R.id.messageText);

        if (holder.isCategory) {
            chText.setText(holder.title);
            textView.setText("");
            chText.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
            message.setVisibility(View.GONE);
            vi.setTag(null);
        } else {
            if (holder.question != null) {
                textView.setText(holder.title);
                chText.setText("");
                layout.setVisibility(View.VISIBLE);
                chText.setVisibility(View.GONE);
                message.setVisibility(View.GONE);
                // Only question rows carry a tag; header and message rows clear it, so a recycled
                // view never keeps a stale question.
                vi.setTag(holder.question);
            } else {
                message.setText(holder.title);
                chText.setText("");
                textView.setText("");
                layout.setVisibility(View.GONE);
                chText.setVisibility(View.GONE);
                message.setVisibility(View.VISIBLE);
                vi.setTag(null);
            }
        }

        vi.invalidate();
        return vi;
    }

    public class Holder{
        FAQuestion question;
        String title;
        Boolean isCategory = false;
        public Holder(FAQuestion tail){
            question = tail;
            title = question.getQuestion();
        }

        public Holder(String msg, Boolean isCategory){
            this.title = msg;
            this.isCategory = isCategory;
        }
    }

}
