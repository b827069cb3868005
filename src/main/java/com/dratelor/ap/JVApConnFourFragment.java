/*
 * Final screen of the access-point connection flow. It receives a JSON object as text in its first
 * argument and parses it in onCreate. It also keeps a reference to the host, which must be a
 * JVApConnActivity. A tap on the look-video button calls jumpPlay, which checks the host's current
 * Wi-Fi name. It either warns the user or opens JVPlayActivity with the device's guid, pwd, ip and
 * port from that JSON, then finishes the host.
 */
package com.dratelor.ap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jovetech.CloudSee.customer.R;
import com.dratelor.base.utils.ToastUtil;
import com.dratelor.play.ui.JVPlayActivity;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link JVApConnFourFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class JVApConnFourFragment extends BackHandledFragment {

    /**
     * Bundle keys used by newInstance and read back in onCreate; only the first value is used
     * afterwards.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private JVApConnActivity mActivity;
    private Context mContext;
    private JSONObject mJsonInfos;

    public JVApConnFourFragment() {
    }

    /**
     * param1 must be JSON object text with guid, pwd, ip and port keys, because onCreate parses it
     * and jumpPlay reads those keys.
     */
    public static JVApConnFourFragment newInstance(String param1, String param2) {
        JVApConnFourFragment fragment = new JVApConnFourFragment();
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
        // Parsed once per creation; jumpPlay reads mJsonInfos later.
        mJsonInfos = JSON.parseObject(mParam1);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        mActivity = (JVApConnActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ap_conn_four, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    @OnClick({R.id.btn_look_video})
    public void doClick(View view) {
        // Only the look-video id is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btn_look_video: {
                jumpPlay();
            }
            break;
        }
    }

    /**
     * 预览
     */
    private void jumpPlay() {
        // While the phone is still on a device's own network (named IPC-...), playback is refused;
        // any other network goes on to playback.
        if (mActivity.getWifiName().startsWith("IPC-")) {
            ToastUtil.show(getActivity(), R.string.ap_tip_connect_wifi_error, Toast.LENGTH_LONG);
        } else {
            // The phone has left the device's network, so playback can go through a normal network
            // route using the stored address.
            Intent intent = new Intent();
            // REORDER_TO_FRONT brings an existing JVPlayActivity in the task to the front instead
            // of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setClass(mContext, JVPlayActivity.class);
            intent.putExtra("isApConnect", true);
            // isDirect is false here, while the direct-view entry in JVApConnTwoFragment sends
            // true and no ip or port.
            intent.putExtra("isDirect", false);
            intent.putExtra("guid", mJsonInfos.getString("guid"));
            intent.putExtra("pwd", mJsonInfos.getString("pwd"));
            intent.putExtra("ip", mJsonInfos.getString("ip"));
            // getIntValue gives 0 when the JSON has no port value.
            intent.putExtra("port", mJsonInfos.getIntValue("port"));
            startActivity(intent);
            // The setup activity is finished after playback starts, so Back from playback does not
            // return to this flow.
            mActivity.finish();
        }
    }

}
