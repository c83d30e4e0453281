/*
 * Turns a list of FAQ entries into RecyclerView rows, each showing a numbered question and its
 * answer, and forwards row taps to a ClickListener with the tapped position. Each ViewHolder binds
 * its text views when it is created and registers itself as the row's click handler, and
 * onBindViewHolder fills the views from the list by position.
 */
package com.galrovik.ashokgujjar.faq;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.faq.model.FaqListData;

import java.util.List;

/**
 * Access Modifier - public
 * Responsibility : Show FAQ questions and answers, one per row
 */
public class FaqListAdapter extends RecyclerView.Adapter<FaqListAdapter.ViewHolder> {


    private Context context;
    private ClickListener clickListener;
    private List<FaqListData> mFaqListData;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /* Initialize the views of a row layout for this holder*/

        @BindView(R.id.txtQuestion)
        TextView txtQuestion;
        @BindView(R.id.txtAnswer)
        TextView txtAnswer;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The holder handles taps itself and passes them on in onClick, so clickListener must
            // be set through setOnClickListener before any row is tapped.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            clickListener.onClick(getAdapterPosition(), v);
        }
    }


    public FaqListAdapter(Context context, List<FaqListData> faqListData) {
        this.context = context;
        this.mFaqListData = faqListData;
    }


    @Override
    public FaqListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the row gets the parent's layout params while
        // RecyclerView does the attaching.
        return new FaqListAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_faq_list, parent, false));
    }

    public void setOnClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        public void onClick(int position, View v);
    }

    @Override
    public void onBindViewHolder(FaqListAdapter.ViewHolder holder, final int position) {


        // Numbers are 1-based: the row at position 0 reads "Q:1 " followed by its question.
        holder.txtQuestion.setText(String.format("Q:%d %s", position + 1, mFaqListData.get(position).getQuestion()));
        holder.txtAnswer.setText(String.format("A: %s", mFaqListData.get(position).getAnswer()));


    }

    @Override
    public int getItemCount() {

        // The count comes straight from the list given in the constructor, so that list must not
        // be null.
        return mFaqListData.size();

    }
}
