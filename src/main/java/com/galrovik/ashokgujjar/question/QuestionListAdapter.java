/*
 * Shows a list of questions in a RecyclerView, one numbered row per GetQuestionData item, and
 * reports row taps to one listener set by the owner. The adapter keeps the list reference it is
 * given, so its item count and rows follow that list. Each ViewHolder binds its text view and
 * registers itself as the click handler of its row, forwarding the tap with its adapter position.
 */
package com.galrovik.ashokgujjar.question;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.question.model.GetQuestionData;

import java.util.List;
import java.util.Locale;

public class QuestionListAdapter extends RecyclerView.Adapter<QuestionListAdapter.ViewHolder> {

    private List<GetQuestionData> mGetQuestionData;
    private ClickListener clickListener;
    private Context context;

    public QuestionListAdapter(Context context, List<GetQuestionData> mGetQuestionData) {
        this.context = context;
        this.mGetQuestionData = mGetQuestionData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_question_list, parent, false));
    }

    public void setOnClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Numbers are one-based: position 0 holding the question "Why?" is shown as "1: Why?".
        // Locale.ENGLISH keeps the digits in Western form whatever the device locale.
        holder.txtQuestion.setText(String.format(Locale.ENGLISH, "%d: %s", position + 1, mGetQuestionData.get(position).getQuestion()));
    }

    @Override
    public int getItemCount() {
        return mGetQuestionData.size();
    }

    /**
     * Receives the adapter position of the tapped row and the row's view.
     */
    public interface ClickListener {
        void onClick(int position, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txtQuestion)
        TextView txtQuestion;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // setOnClickListener must have been called before a row is tapped, since the listener
            // is used here without a check; getAdapterPosition gives the row's current place in
            // the adapter.
            clickListener.onClick(getAdapterPosition(), view);
        }
    }
}
