/*
 * Shows a list of ReviewListData in a RecyclerView, one row per entry, each row showing only the
 * review text. Each ViewHolder binds its TextView and passes taps, with the row's adapter
 * position, to the listener set through setOnItemClickListener.
 */
package com.galrovik.ashokgujjar.review;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.review.model.ReviewListData;

import java.util.List;

public class ReviewListAdapter extends RecyclerView.Adapter<ReviewListAdapter.ViewHolder> {

    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly, so the caller's list
     * and this adapter share the same entries.
     */
    private List<ReviewListData> reviewListData;
    private Context context;
    private ClickListener clickListener;

    public ReviewListAdapter(Context context, List<ReviewListData> reviewListData) {
        this.context = context;
        this.reviewListData = reviewListData;
    }


    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row layout's params are applied.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_reviews, parent, false);
        return new ReviewListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ReviewListAdapter.ViewHolder holder, final int position) {
        holder.review.setText(reviewListData.get(position).getReview());

    }

    @Override
    public int getItemCount() {
        return reviewListData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.review)
        TextView review;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current position, which is NO_POSITION (-1) if
            // the item was removed before the tap is handled.
            clickListener.onClick(getAdapterPosition(), v);
        }

    }

    public interface ClickListener {

        void onClick(int pos, View aView);

    }
}
