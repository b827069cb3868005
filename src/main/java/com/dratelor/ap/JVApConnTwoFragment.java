/*
 * Second screen of the access-point connection flow. It shows a two-row list (install, direct
 * view) built from resource arrays through LanItemSelectAdapter. On each resume it checks the
 * host's Wi-Fi name. If the name does not start with "IPC-", it shows a toast and posts
 * ComponentEvent code 3. Otherwise it shows the network name, takes the device guid from the last
 * dash-separated segment, looks up the stored password and asks the host to run its Wi-Fi list.
 * Row taps come back as LanItemSelectEvent on the main thread. Those tagged "AP" either post
 * ComponentEvent code 1 with name "3" or open JVPlayActivity for direct viewing. EventBus
 * registration lasts from onCreateView to onDestroyView.
 */
package com.dratelor.ap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jovetech.CloudSee.customer.R;
import com.dratelor.base.utils.ToastUtil;
import com.dratelor.bean.ComponentEvent;
import com.dratelor.bean.LanItemSelectEvent;
import com.dratelor.play.ui.JVPlayActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link JVApConnTwoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class JVApConnTwoFragment extends BackHandledFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Passed to the adapter and compared with each event's source, so only events from this list
     * are handled.
     */
    private final String TAG_SOURCE = "AP";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.txt_link_info)
    TextView mLinkInfo;

    private JVApConnActivity mActivity;
    private Context mContext;

    private String[] mModeNameArray;
    private String[] mModeNameExplainArray;
    private String[] mNameArray;
    private int[] mIconArray;
    private int[] mRightArrowIconArray;
    private LanItemSelectAdapter mAdapter;

    private String mGuid;
    private String mDevicePwd;

    public JVApConnTwoFragment() {

    }

    public static JVApConnTwoFragment newInstance(String param1, String param2) {
        JVApConnTwoFragment fragment = new JVApConnTwoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        mActivity = (JVApConnActivity) getActivity();

        // setDatas creates the adapter that setRecyclerView attaches, so this order is required;
        // both need mContext, which is set just above.
        setDatas();
        setRecyclerView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ap_conn_two, container, false);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        String wifiName = mActivity.getWifiName();
        // Not on a device network: the toast explains why, and code 3 is posted for the host to
        // act on.
        if (!wifiName.startsWith("IPC-")) {
            ToastUtil.show(getActivity(), R.string.ap_tip_ap_wifi_error);
            EventBus.getDefault().post(new ComponentEvent(3));
        } else {
            mLinkInfo.setText(getResources().getString(R.string.ap_has_connected, wifiName));
            // Example: "IPC-AB-1234" splits into ["IPC","AB","1234"], so mGuid is "1234"; a name
            // with no further dash gives "IPC".
            String[] wifiInfoArray = mActivity.getWifiName().split("-");
            mGuid = wifiInfoArray[wifiInfoArray.length - 1];
            // The password is looked up by that guid and is later sent as the "pwd" extra.
            mDevicePwd = mActivity.getDevicePwd(mGuid);
            // Runs on every resume while the phone is on a device network.
            mActivity.executeWiFiList();
        }
    }

    private void setDatas() {
        mModeNameArray = getResources().getStringArray(R.array.array_mode_1);
        // No explanation texts are passed, so the adapter gets null for that array.
        mModeNameExplainArray = null;
        mNameArray = getResources().getStringArray(R.array.array_ap_conn_name);
        // Icons and arrow colors are index-aligned with the name arrays: index 0 is install, index
        // 1 is direct view.
        mIconArray = new int[]{
                R.drawable.ic_ap_install,
                R.drawable.ic_ap_direct
        };
        mRightArrowIconArray = new int[]{
                R.drawable.ic_more_blue,
                R.drawable.ic_more_purple
        };
        mAdapter = new LanItemSelectAdapter(mContext, TAG_SOURCE, mModeNameArray, mModeNameExplainArray, mNameArray, mIconArray, mRightArrowIconArray);
    }

    private void setRecyclerView() {
        mRecyclerView.setHasFixedSize(false);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(LanItemSelectEvent event) {
        // An event from any other source is ignored.
        if (event.getSource().equals(TAG_SOURCE)) {
            // Tag 0 is a tap on the row itself; any other tag goes to the explain handler.
            if (event.getEventTag() == 0) {
                doLytHandle(event.getIndex());
            } else {
                doExplainHandle(event.getIndex());
            }
        }
    }

    private void doLytHandle(int position) {
        // Only positions 0 and 1 are handled; any other index does nothing.
        if (position == 0) {
            ComponentEvent event = new ComponentEvent(1);
            event.setName("3");
            EventBus.getDefault().post(event);
        } else if (position == 1) {
            // 直连观看
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setClass(mContext, JVPlayActivity.class);
            intent.putExtra("isApConnect", true);
            // Unlike the final step, no ip or port is sent; only guid and pwd go with isDirect
            // true.
            intent.putExtra("isDirect", true);
            intent.putExtra("guid", mGuid);
            intent.putExtra("pwd", mDevicePwd);
            startActivity(intent);
        }
    }

    /**
     * Explain taps are accepted but cause no action.
     */
    private void doExplainHandle(int position) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so a recreated view does not register the
        // fragment twice.
        EventBus.getDefault().unregister(this);
    }
}
