/*
 * Shows a list of LoginUserDetails in a RecyclerView, one inflated list_users row per entry. Each
 * row shows first and last name joined by a space, with the email in a second view. The adapter
 * keeps the caller's list by reference, not a copy, so it sees any later change to that list.
 */
package com.galrovik.ashokgujjar.admin;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.login.model.LoginUserDetails;

import java.util.List;

/**
 * One row per user: name and email.
 */
public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.ViewHolder> {

    private List<LoginUserDetails> users;
    private Context context;

    public UserListAdapter(Context context, List<LoginUserDetails> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params come from it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_users, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LoginUserDetails user = users.get(position);
        // A missing name part prints as "null": first name "Ravi" with no last name gives "Ravi
        // null".
        holder.txtName.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));
        holder.txtEmail.setText(user.getEmail());
    }

    @Override
    public int getItemCount() {
        // users must not be null, or this throws on the first layout pass.
        return users.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtEmail)
        TextView txtEmail;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
