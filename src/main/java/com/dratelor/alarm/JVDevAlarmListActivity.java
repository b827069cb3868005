/*
 * Shows one device's alarms, loaded over HTTP from the alarm server, in a list with a sticky
 * header for each date. BaseActivity runs initSettings before initUi, so the guid is read before
 * the first GET fires. Pull-to-refresh and the delete button both go through request, which calls
 * the server on a new thread and then returns to the UI thread. There a DELETE starts a fresh GET,
 * and a GET's body goes to showAlarms. showAlarms sorts the alarms, hands them to AlarmAdapter and
 * shows either the error layout or the list.
 */
package com.dratelor.alarm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jovetech.CloudSee.customer.R;
import com.dratelor.base.refresh.PtrClassicFrameLayout;
import com.dratelor.guest.base.BaseActivity;
import com.dratelor.person.consts.OEMConsts;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * 设备报警列表: the alarms of the device of extra "guid", from the alarm server, under their
 * dates; pull down reloads, delete clears them on the server.
 */
public class JVDevAlarmListActivity extends BaseActivity {

    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.error)
    LinearLayout mErrorLayout;
    @BindView(R.id.tv_no_data)
    TextView mErrorContent;
    @BindView(R.id.btn_del)
    Button mDelete;
    @BindView(R.id.listview)
    StickyListHeadersListView mListView;
    @BindString(R.string.load_failed_nodata)
    String mNoDataStr;
    @BindString(R.string.load_failed_error)
    String mErrorStr;

    private String mGuid;
    private AlarmAdapter mAdapter;

    @Override
    protected int getTitleLayout() {
        // -1 means no title bar, by BaseActivity's rule for this method.
        return -1;
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.activity_dev_alarm_list);
        // Binding has to follow setContentView, or the @BindView fields find no views; the adapter
        // and refresh handler below rely on them.
        ButterKnife.bind(this);
        mAdapter = new AlarmAdapter(this);
        mListView.setAdapter(mAdapter);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                request("GET");
            }
        });
        // The first load; mGuid is already set because initSettings ran before this method.
        request("GET");
    }

    @Override
    protected void initSettings() {
        // A missing extra leaves mGuid null, and URLEncoder.encode then throws inside call;
        // request catches that and the screen shows the load-error text.
        mGuid = getIntent().getStringExtra("guid");
    }

    @Override
    protected void saveSettings() {

    }

    @Override
    protected void freeMe() {

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.btn_del)
    public void doClick(View view) {
        if (view.getId() == R.id.btn_del) {
            // Deletion has no feedback of its own: once the DELETE returns, whether it failed or
            // not, the list reloads.
            request("DELETE");
        }
    }

    /**
     * Sends the request for the device's alarms off the main thread: a GET's answer is shown, a
     * DELETE is followed by a GET.
     */
    private void request(final String method) {
        // Network I/O may not run on the main thread, so the call runs on a new thread and only
        // its result is posted back through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String answer;
                try {
                    answer = call(method);
                } catch (Exception e) {
                    // Every failure becomes null, which showAlarms reports as a load error: no
                    // connection, a timeout, a status of 400 or more (getInputStream throws for
                    // those) or a thrown encode.
                    answer = null;
                }
                final String alarms = answer;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The DELETE's body is ignored; the GET that follows shows what the server
                        // now holds.
                        if (method.equals("DELETE")) {
                            request("GET");
                        } else {
                            showAlarms(alarms);
                        }
                    }
                });
            }
        }).start();
    }

    private String call(String method) throws Exception {
        // The guid is URL-encoded so that characters such as '&' or spaces stay inside the query
        // value.
        URL url = new URL(OEMConsts.ALARM_SERVER_URL + "/alarms?guid=" + URLEncoder.encode(mGuid, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        // Only connecting is limited to 5 seconds; no read timeout is set here.
        connection.setConnectTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the body in 4 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            // disconnect runs in finally, so the connection is released even when reading throws.
            connection.disconnect();
        }
    }

    /**
     * @param answer the server's JSON array of alarms, or null when loading failed
     */
    private void showAlarms(String answer) {
        // The refresh animation is stopped for every answer, failed ones included, so the header
        // never stays spinning.
        mPtrFrame.refreshComplete();
        // A failed load becomes an empty list, so the same sort and adapter path runs; a body that
        // is not a JSON array of objects makes parseArray throw here, on the UI thread.
        List<JSONObject> alarms = answer == null ? new ArrayList<JSONObject>()
                : JSON.parseArray(answer, JSONObject.class);
        // Newest first, so each date's alarms stand together under its header.
        alarms.sort((a, b) -> b.getString("time").compareTo(a.getString("time")));
        mAdapter.setAlarms(alarms);
        // The text is picked first: a null answer gives the error string, and an empty but valid
        // array gives the no-data string. When there are alarms the layout is hidden anyway.
        mErrorContent.setText(answer == null ? mErrorStr : mNoDataStr);
        mErrorLayout.setVisibility(alarms.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A row an alarm ("yyyy-MM-dd HH:mm:ss" time, type) under a header of its date.
     */
    static class AlarmAdapter extends BaseAdapter implements StickyListHeadersAdapter {

        private final Context mContext;
        /**
         * Starts empty so that getCount is 0 before the first load; setAlarms swaps in the
         * caller's list itself.
         */
        private List<JSONObject> mAlarms = new ArrayList<>();

        AlarmAdapter(Context context) {
            mContext = context;
        }

        void setAlarms(List<JSONObject> alarms) {
            mAlarms = alarms;
            // Redraws the rows and regroups the headers from the new list.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mAlarms.size();
        }

        @Override
        public JSONObject getItem(int position) {
            return mAlarms.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids shift whenever the list changes.
            return position;
        }

        private TextView inflate(int layout, View convertView, ViewGroup parent) {
            // Reuses convertView when the list offers one; the cast needs both item layouts to
            // have a TextView as their root.
            return (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(mContext).inflate(layout, parent, false));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = inflate(R.layout.item_alarm, convertView, parent);
            JSONObject alarm = getItem(position);
            // For a time shaped "yyyy-MM-dd HH:mm:ss", index 10 is the space, so substring(11)
            // leaves "HH:mm:ss" for the row; the type is shown as an int.
            row.setText(mContext.getString(R.string.alarm_item,
                    alarm.getString("time").substring(11), alarm.getIntValue("type")));
            return row;
        }

        private String getDate(int position) {
            // Characters 0 to 9 of "yyyy-MM-dd HH:mm:ss" are the date; a shorter time string
            // throws here.
            return getItem(position).getString("time").substring(0, 10);
        }

        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            TextView header = inflate(R.layout.item_alarm_header, convertView, parent);
            header.setText(getDate(position));
            return header;
        }

        @Override
        public long getHeaderId(int position) {
            // Rows with the same date get the same id, and the list groups adjacent rows with
            // equal ids under one header; the newest-first sort keeps each day's alarms adjacent.
            return getDate(position).hashCode();
        }
    }
}
