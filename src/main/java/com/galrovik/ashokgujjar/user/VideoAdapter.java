/*
 * Feeds a RecyclerView from the given list of LoginVideo entries, one row each, labelled with the
 * last path segment of the entry's URL. Rows are recycled: onCreateViewHolder inflates a row,
 * whose holder binds the name view and registers itself for taps, while onBindViewHolder only
 * relabels it. A tap goes to the single ClickListener set on the adapter, with the row's current
 * adapter position.
 */
package com.galrovik.ashokgujjar.user;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.login.model.LoginVideo;

import java.util.List;

/**
 * One row per video of the user, showing its URL's file name, and reports row taps to one listener.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private List<LoginVideo> videos;
    private Context context;
    private ClickListener clickListener;

    public VideoAdapter(Context context, List<LoginVideo> videos) {
        this.context = context;
        this.videos = videos;
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_videos, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For a URL ending in /videos/lesson.mp4, the row shows lesson.mp4.
        holder.txtVideoName.setText(Uri.parse(videos.get(position).getUrl()).getLastPathSegment());
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public interface ClickListener {
        void onClick(int position, View v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txtVideoName)
        TextView txtVideoName;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener must be set before any tap. The position can be
            // RecyclerView.NO_POSITION while the row is being removed.
            clickListener.onClick(getAdapterPosition(), v);
        }
    }
}
