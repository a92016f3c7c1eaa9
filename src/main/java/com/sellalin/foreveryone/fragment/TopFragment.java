/*
 * Shows a ranked list of top users fetched by one POST request with an empty JSON body, switching
 * to an empty-state view when nothing usable comes back. doPostNetworkOperationView is started
 * from a runnable posted in onCreateView, from pull-to-refresh and from every onResume, so a first
 * display can send two requests. Each successful reply builds a new list and a new TopTenAdapter,
 * so rows are never updated in place. Rank numbers come from adapter position, so they follow the
 * order the server returns.
 */
package com.sellalin.foreveryone.fragment;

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
import com.sellalin.foreveryone.model.TopTenUsersDetails;
import com.sellalin.foreveryone.model.TopTenUsersResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TopFragment extends Fragment {

    SwipeRefreshLayout swipe_refresh_layout;
    LinearLayout llEmptyView;
    RecyclerView recTask;
    /**
     * Replaced by a new list on each reply, not refilled in place.
     */
    List<TopTenUsersDetails> topTenUsersDetailsList;
    TopTenAdapter topTenAdapter;

    public TopFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_top, container, false);

        swipe_refresh_layout = view.findViewById(R.id.swipeLayout);
        llEmptyView = view.findViewById(R.id.llEmptyView);
        recTask = view.findViewById(R.id.recTask);
        // The list is configured once here; each load only swaps the adapter.
        recTask.setHasFixedSize(true);
        recTask.setItemAnimator(new DefaultItemAnimator());
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
        recTask.setLayoutManager(mLayoutManager);
        recTask.setItemAnimator(new DefaultItemAnimator());


        // Posting defers this load until after onCreateView has returned and the layout is
        // attached.
        swipe_refresh_layout.post(new Runnable() {

            @Override
            public void run() {
                // Cleared first; doPostNetworkOperationView turns it back on when a connection is
                // found.
                swipe_refresh_layout.setRefreshing(false);
                doPostNetworkOperationView();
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
                        // Shows the spinner before the connection check;
                        // doPostNetworkOperationView clears it when offline.
                        swipe_refresh_layout.setRefreshing(true);
                        doPostNetworkOperationView();
                    }
                }, 0);
            }
        });


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, in addition to the load posted from onCreateView, so returning
        // to this screen always refetches.
        doPostNetworkOperationView();
    }


    /**
     * Shows the spinner, posts to the top-users endpoint and chooses between the list and
     * llEmptyView from the reply. When offline it hides the spinner and shows a toast.
     */
    private void doPostNetworkOperationView() {
        if (CommonFunctions.isNetworkConnected(getActivity())) {
            // show loading
            swipe_refresh_layout.setRefreshing(true);
            // No fields are added, so the request body is an empty JSON object.
            JSONObject requestObject = new JSONObject();

            Log.e("requestObject ho", requestObject.toString());
            PostServiceCall serviceCall = new PostServiceCall("http://203.0.113.10/scholarship/get_top_ten_users.php", requestObject) {
                @Override
                public void response(String response) {
                    Log.e("response", "" + response);
                    // hide loading
                    swipe_refresh_layout.setRefreshing(false);

                    Gson gson = new GsonBuilder().create();
                    TopTenUsersResponse topTenUsersResponse = null;
                    try {
                        // A JsonParseException is logged and leaves topTenUsersResponse null,
                        // which falls to the empty view below.
                        topTenUsersResponse = gson.fromJson(response, TopTenUsersResponse.class);
                    } catch (JsonParseException e) {
                        Log.e(" response error...", "" + e);
                    }
                    // A fresh list each time, so the old adapter keeps its old data until a new
                    // adapter is set.
                    topTenUsersDetailsList = new ArrayList<>();
                    // Usable only with status "1" and a non-null result; a null reply, another
                    // status or a missing result shows the empty view.
                    if (topTenUsersResponse != null && "1".equalsIgnoreCase(topTenUsersResponse.getStatus()) && topTenUsersResponse.getResult() != null) {
                        topTenUsersDetailsList.addAll(topTenUsersResponse.getResult());
                        // A successful reply with zero users also shows the empty view.
                        if (topTenUsersDetailsList.size() == 0) {
                            // show empty view
                            Log.e("size", "0");
                            llEmptyView.setVisibility(View.VISIBLE);
                            recTask.setVisibility(View.GONE);
                        } else {
                            Log.e("size", "" + topTenUsersDetailsList.size());
                            llEmptyView.setVisibility(View.GONE);
                            recTask.setVisibility(View.VISIBLE);
                            topTenAdapter = new TopTenAdapter(topTenUsersDetailsList);
                            recTask.setAdapter(topTenAdapter);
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
     * Binds each TopTenUsersDetails to an item_view_top_ten row showing points, full name, country
     * and rank.
     */
    private class TopTenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List<TopTenUsersDetails> topTenUsers;

        public TopTenAdapter(List<TopTenUsersDetails> topTenUsers) {
            this.topTenUsers = topTenUsers;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the enclosing fragment's getLayoutInflater, so this adapter depends on
            // that fragment.
            View view = getLayoutInflater().inflate(R.layout.item_view_top_ten, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final MyHolder myHolder = (MyHolder) holder;
            myHolder.tvPoints.setText(topTenUsers.get(position).getThisMonthAmount());
            // First and last name joined by one space.
            myHolder.tvName.setText(topTenUsers.get(position).getFName()+" "+topTenUsers.get(position).getLName());
            myHolder.tvCountry.setText(topTenUsers.get(position).getCountry());
            // Rank is 1-based: position 0 shows "1" and position 9 shows "10".
            myHolder.tvPosition.setText((position+1)+"");
        }

        @Override
        public int getItemCount() {
            return topTenUsers.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvPoints;
            TextView tvCountry;
            TextView tvPosition;

            public MyHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvName);
                tvPoints = itemView.findViewById(R.id.tvPoints);
                tvCountry = itemView.findViewById(R.id.tvCountry);
                tvPosition = itemView.findViewById(R.id.tvPosition);
            }
        }
    }
}
