/*
 * Lists winners fetched by one POST request with an empty JSON body. Each row shows a winner's
 * name, country, contact details, course and prize, and an empty-state view replaces the list when
 * nothing usable comes back. The first load runs from a runnable posted in onCreateView; later
 * loads come only from pull-to-refresh, since there is no reload in onResume. Each successful
 * non-empty reply builds a new list and a new CustomAdapter, and a failed request leaves whatever
 * was already shown.
 */
package com.sellalin.foreveryone.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sellalin.foreveryone.R;
import com.sellalin.foreveryone.Utils.CommonFunctions;
import com.sellalin.foreveryone.custom.PostServiceCall;
import com.sellalin.foreveryone.model.AllUsersDetails;
import com.sellalin.foreveryone.model.AllUsersResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WinnersFragment extends Fragment {
    SwipeRefreshLayout swipe_refresh_layout;
    /**
     * Replaced by a new list on each reply, not refilled in place.
     */
    List<AllUsersDetails> allUsersDetails;
    LinearLayout llEmptyView;
    RecyclerView recTask;
    CustomAdapter mAdapter;

    public WinnersFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_winners, container, false);

        swipe_refresh_layout = view.findViewById(R.id.swipeLayout);
        llEmptyView = view.findViewById(R.id.llEmptyView);
        recTask = view.findViewById(R.id.recTask);
        // The list is configured once here; each load only swaps the adapter.
        recTask.setHasFixedSize(true);
        recTask.setItemAnimator(new DefaultItemAnimator());
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
        recTask.setLayoutManager(mLayoutManager);
        recTask.setItemAnimator(new DefaultItemAnimator());


        // Posting defers the first load until after onCreateView has returned and the layout is
        // attached.
        swipe_refresh_layout.post(new Runnable() {

            @Override
            public void run() {
                // Cleared first; doPostNetworkOperation turns it back on when a connection is
                // found.
                swipe_refresh_layout.setRefreshing(false);
                doPostNetworkOperation();
            }
        });

        swipe_refresh_layout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);

        // Add Listener for pull to refresh
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                //CALL WEB SERVICE AND UPDATE LIST HERE
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the spinner before the connection check; doPostNetworkOperation
                        // clears it when offline.
                        swipe_refresh_layout.setRefreshing(true);
                        doPostNetworkOperation();
                    }
                }, 0);
            }
        });


        return view;
    }


    /**
     * Shows the spinner, posts to the winners endpoint and chooses between the list and
     * llEmptyView from the reply. When offline it hides the spinner and shows a toast.
     */
    private void doPostNetworkOperation() {
        if (CommonFunctions.isNetworkConnected(getActivity())) {
            // show loading
            swipe_refresh_layout.setRefreshing(true);
            // No fields are added, so the request body is an empty JSON object.
            JSONObject requestObject = new JSONObject();

            Log.e("requestObject", requestObject.toString());
            PostServiceCall serviceCall = new PostServiceCall("http://203.0.113.10/scholarship/get_winners.php", requestObject) {
                @Override
                public void response(String response) {
                    swipe_refresh_layout.setRefreshing(false);
                    Log.e("response", "" + response);

                    Gson gson = new GsonBuilder().create();
                    AllUsersResponse allUsersResponse = null;
                    try {
                        // A JsonParseException is logged and leaves allUsersResponse null, which
                        // falls to the empty view below.
                        allUsersResponse = gson.fromJson(response, AllUsersResponse.class);
                    } catch (JsonParseException e) {
                        Log.e(" response error...", "" + e);
                    }
                    // A fresh list each time, so the old adapter keeps its old data until a new
                    // one is set.
                    allUsersDetails = new ArrayList<>();
                    // Usable only with status "1" and a non-null result; anything else shows the
                    // empty view.
                    if (allUsersResponse != null && "1".equalsIgnoreCase(allUsersResponse.getStatus()) && allUsersResponse.getResult() != null) {
                        allUsersDetails.addAll(allUsersResponse.getResult());

                        // A successful reply with zero winners also shows the empty view.
                        if (allUsersDetails.size() == 0) {
                            // show empty view
                            llEmptyView.setVisibility(View.VISIBLE);
                            recTask.setVisibility(View.GONE);
                        } else {
                            llEmptyView.setVisibility(View.GONE);
                            recTask.setVisibility(View.VISIBLE);
                            // create an Object for Adapter
                            mAdapter = new CustomAdapter(getActivity(), allUsersDetails);

                            // set the adapter object to the Recyclerview
                            recTask.setAdapter(mAdapter);
                        }
                    } else {
                        // show empty view
                        llEmptyView.setVisibility(View.VISIBLE);
                        recTask.setVisibility(View.GONE);
                    }
                }

                @Override
                public void error(String error) {
                    // On error the list or empty view already shown stays as it was.
                    swipe_refresh_layout.setRefreshing(false);
                    Log.e(" response error...", "" + error);
                }
            };
            serviceCall.call();
        } else {
            swipe_refresh_layout.setRefreshing(false);
            Toast.makeText(getActivity(), "Internet Connection  not Avaiable", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds each AllUsersDetails to an item_view_users row, using every field of that row except
     * points.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {
        Context context;
        List<AllUsersDetails> winners;

        public CustomAdapter(Context context, List<AllUsersDetails> winners) {
            this.context = context;
            this.winners = winners;
        }

        @Override
        public CustomAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_users, parent, false);
            return new MyViewHolder(view); // pass the view to View Holder
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {


            holder.tvName.setText(winners.get(position).getFName() + " " + winners.get(position).getLName());
            holder.tvCountry.setText(winners.get(position).getCountry());
            // The points field of this shared row layout is hidden for winners; the prize goes in
            // tvPrice instead.
            holder.tvPoints.setVisibility(View.GONE);
            holder.tvEmail.setText(winners.get(position).getEmail());
            holder.tvMobile.setText(winners.get(position).getMobile());
            holder.tvCourse.setText(winners.get(position).getCourseName());
            // Adds the "Earned Rs " prefix, so a price of "500" displays as "Earned Rs 500".
            holder.tvPrice.setText("Earned Rs " + winners.get(position).getPrice());


        }

        @Override
        public int getItemCount() {
            return winners.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            /**
             * Looked up by id from item_view_users; tvPoints is kept only so it can be hidden
             * during binding.
             */
            TextView tvName, tvCountry, tvPoints, tvEmail, tvMobile, tvCourse, tvPrice;


            public MyViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvName);
                tvCountry = itemView.findViewById(R.id.tvCountry);
                tvPoints = itemView.findViewById(R.id.tvPoints);
                tvEmail = itemView.findViewById(R.id.tvEmail);
                tvMobile = itemView.findViewById(R.id.tvMobile);
                tvCourse = itemView.findViewById(R.id.tvCourse);
                tvPrice = itemView.findViewById(R.id.tvPrice);


            }
        }
    }
}
