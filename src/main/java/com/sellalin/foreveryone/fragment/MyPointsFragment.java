/*
 * Shows the signed-in user's points total above a list of their point transactions, loaded by two
 * separate POST requests. onCreateView wires the views and posts a runnable that starts both
 * loads, and pull-to-refresh repeats the same pair. doPostNetworkOperationPoints drives the
 * progress bar and the amount text. doPostNetworkOperation drives the refresh spinner and refills
 * walletTransactionDetails, which the inner adapter reads by reference. The two requests are
 * independent, so either may answer first, and each updates only its own views.
 */
package com.sellalin.foreveryone.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sellalin.foreveryone.R;
import com.sellalin.foreveryone.Utils.CommonFunctions;
import com.sellalin.foreveryone.app.MyApplication;
import com.sellalin.foreveryone.custom.PostServiceCall;
import com.sellalin.foreveryone.custom.PrefUtils;
import com.sellalin.foreveryone.model.PointsResponce;
import com.sellalin.foreveryone.model.TransactionsDetails;
import com.sellalin.foreveryone.model.TransactionsResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPointsFragment extends Fragment {

    RecyclerView recyclerView;
    TextView tvAmount;
    ProgressBar progressBar;
    /**
     * Backing list shared with CustomAdapter; each successful transactions reply clears and
     * refills this same object rather than replacing it.
     */
    ArrayList<TransactionsDetails> walletTransactionDetails = new ArrayList<>();
    /**
     * Replaced by a new adapter on every successful transactions reply.
     */
    CustomAdapter mAdapter;


    SwipeRefreshLayout swipe_refresh_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_points, container, false);
        tvAmount = view.findViewById(R.id.tvAmount);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipe_refresh_layout = view.findViewById(R.id.swipe_refresh_layout);
        // Starts in a loading state: the spinner shows and the amount stays hidden until the
        // points request answers, fails or finds no connection.
        progressBar.setVisibility(View.VISIBLE);
        tvAmount.setVisibility(View.GONE);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

        // Posting defers the first load until after onCreateView has returned and the layout is
        // attached.
        swipe_refresh_layout.post(new Runnable() {

            @Override
            public void run() {
                // Clears the spinner first; doPostNetworkOperation turns it back on when a
                // connection is found.
                swipe_refresh_layout.setRefreshing(false);
                doPostNetworkOperationPoints();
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
                        // clears it again when offline.
                        swipe_refresh_layout.setRefreshing(true);
                        doPostNetworkOperationPoints();
                        doPostNetworkOperation();
                    }
                }, 0);
            }
        });

        return view;
    }

    /**
     * Requests the points balance for the stored user and writes it into tvAmount. Every outcome,
     * including no connection, ends with the progress bar hidden and tvAmount visible.
     */
    private void doPostNetworkOperationPoints() {
        progressBar.setVisibility(View.VISIBLE);
        tvAmount.setVisibility(View.GONE);
        if (CommonFunctions.isNetworkConnected(getActivity())) {
            JSONObject requestObject = new JSONObject();
            try {

                // A JSONException here is only logged, so the request still goes out without the
                // user_id field.
                requestObject.put("user_id", PrefUtils.getUser(getActivity()).getUserId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("requestObject ho", requestObject.toString());
            // The anonymous subclass supplies the response and error callbacks used for this
            // request.
            PostServiceCall serviceCall = new PostServiceCall("http://203.0.113.10/scholarship/get_user_points.php", requestObject) {
                @Override
                public void response(String response) {
                    Log.e("response", "" + response);


                    Gson gson = new GsonBuilder().create();
                    PointsResponce pointsResponce = null;
                    try {
                        // A JsonParseException is logged and leaves pointsResponce null.
                        pointsResponce = gson.fromJson(response, PointsResponce.class);
                    } catch (JsonParseException e) {
                        Log.e(" response error...", "" + e);
                    }

                    // hide loading
                    progressBar.setVisibility(View.GONE);
                    // A null or unparsable reply clears the text instead of keeping the previous
                    // total.
                    tvAmount.setText(pointsResponce == null ? null : pointsResponce.getPoints());
                    tvAmount.setVisibility(View.VISIBLE);


                }

                @Override
                public void error(String error) {
                    // On failure any amount text already shown stays visible, now uncovered by the
                    // progress bar.
                    progressBar.setVisibility(View.GONE);
                    tvAmount.setVisibility(View.VISIBLE);
                    Log.e(" response error...", "" + error);
                }
            };
            serviceCall.call();
        } else {
            progressBar.setVisibility(View.GONE);
            tvAmount.setVisibility(View.VISIBLE);
            // Offline, the old amount, if any, stays visible alongside the toast.
            Toast.makeText(getActivity(), "Internet Connection  not Avaiable", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the user's transactions and rebuilds the list. The refresh spinner stays on while
     * the request is pending and is cleared on success, on error and when offline.
     */
    private void doPostNetworkOperation() {
        if (CommonFunctions.isNetworkConnected(getActivity())) {
            // show loading
            swipe_refresh_layout.setRefreshing(true);
            JSONObject requestObject = new JSONObject();
            try {

                // As above, a JSONException is only logged and the request is still sent.
                requestObject.put("user_id", PrefUtils.getUser(getActivity()).getUserId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("requestObject", requestObject.toString());
            PostServiceCall serviceCall = new PostServiceCall("http://203.0.113.10/scholarship/get_transactions.php", requestObject) {
                @Override
                public void response(String response) {
                    swipe_refresh_layout.setRefreshing(false);
                    Log.e("response", "" + response);
                    Gson gson = new GsonBuilder().create();
                    TransactionsResponse transactionsResponse = null;
                    try {
                        transactionsResponse = gson.fromJson(response, TransactionsResponse.class);
                    } catch (JsonParseException e) {
                        Log.e(" response error...", "" + e);
                    }
                    // Only status "1" with a non-null result replaces the list; anything else,
                    // including a parse failure, keeps the rows already shown and shows a toast.
                    if (transactionsResponse != null && "1".equalsIgnoreCase(transactionsResponse.getStatus()) && transactionsResponse.getResult() != null) {
                        // Clearing and refilling the same list keeps the reference held by the
                        // adapter pointing at the current data.
                        walletTransactionDetails.clear();
                        walletTransactionDetails.addAll(transactionsResponse.getResult());


                        // The list setup is redone on every successful load; a one-column grid
                        // behaves as a vertical list.
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
                        recyclerView.setLayoutManager(mLayoutManager);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());

                        // create an Object for Adapter
                        mAdapter = new CustomAdapter(getActivity(), walletTransactionDetails);

                        // set the adapter object to the Recyclerview
                        recyclerView.setAdapter(mAdapter);

                    } else {
                        // A successful reply with an empty result does not reach this branch; it
                        // just empties the list without a toast.
                        Toast.makeText(getActivity(), "No Transactions", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void error(String error) {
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
     * Binds each TransactionsDetails to an item_view_points row, reading the list passed in, which
     * here is walletTransactionDetails.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {
        Context context;
        ArrayList<TransactionsDetails> transactions;

        public CustomAdapter(Context context, ArrayList<TransactionsDetails> transactions) {
            this.context = context;
            this.transactions = transactions;
        }

        @Override
        public CustomAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_points, parent, false);
            return new MyViewHolder(view); // pass the view to View Holder
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {


            // A task id of "0" marks a referral row, labelled with its referral code; any other id
            // is shown as "Task completion".
            if (transactions.get(position).getTaskId().equalsIgnoreCase("0")){
                holder.tvMessage.setText("Referal - "+transactions.get(position).getReferal_code());
            }else {
                holder.tvMessage.setText("Task completion");
            }
            holder.tvPrice.setText(transactions.get(position).getAmount());
            // Passes the raw timestamp and the "yyyy-MM-dd" pattern to convertDate and shows
            // whatever string it returns.
            String newDate = MyApplication.getInstance().convertDate(transactions.get(position).getTimestamp(), "yyyy-MM-dd");
            holder.tvDateTime.setText(newDate);
        }

        @Override
        public int getItemCount() {
            return transactions.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvMessage, tvDateTime, tvPrice;


            public MyViewHolder(View itemView) {
                super(itemView);
                // The date text comes from the view with id llDateTime.
                tvDateTime = itemView.findViewById(R.id.llDateTime);
                tvPrice = itemView.findViewById(R.id.tvPrice);
                tvMessage = itemView.findViewById(R.id.tvMessage);


            }
        }
    }
}
