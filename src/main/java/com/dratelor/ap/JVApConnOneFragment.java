/*
 * First screen of the access-point connection flow. A button sends the user to the system Wi-Fi
 * settings and records that it was pressed. A checkbox stores its state under the "ap_not_prompt"
 * preference. On each resume the fragment reads the host JVApConnActivity's Wi-Fi name. If the
 * name starts with "IPC-", it posts ComponentEvent code 1 with name "2" on the default EventBus.
 * Otherwise it shows a warning toast, but only after the settings button has been used.
 */
package com.dratelor.ap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.jovetech.CloudSee.customer.R;
import com.dratelor.base.utils.MySharedPreference;
import com.dratelor.base.utils.ToastUtil;
import com.dratelor.bean.ComponentEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link JVApConnOneFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class JVApConnOneFragment extends BackHandledFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private JVApConnActivity mActivity;
    private Context mContext;

    /**
     * Set when the settings button is tapped. Nothing here clears it, so after the first tap every
     * resume on a non-device network shows the toast.
     */
    private boolean isClickBtn;

    public JVApConnOneFragment() {
    }

    public static JVApConnOneFragment newInstance(String param1, String param2) {
        JVApConnOneFragment fragment = new JVApConnOneFragment();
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
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ap_conn_one, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    @OnClick({R.id.btn_jump_wifi})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.btn_jump_wifi: {
                // 跳转到系统的wifi设置界面
                isClickBtn = true;
                // Leaving for settings pauses this fragment, so coming back triggers onResume and
                // the network check below.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));

            }
            break;
        }
    }

    @OnCheckedChanged({R.id.ck_not_prompt})
    public void doCheckedChange(boolean isChecked) {
        // Written on every toggle, so the preference always matches the checkbox's last state.
        MySharedPreference.putBoolean("ap_not_prompt", isChecked);
    }

    @Override
    public void onResume() {
        super.onResume();

        // mActivity is set in onActivityCreated, which runs before onResume, so it is available
        // here.
        if (mActivity.getWifiName().startsWith("IPC-")) {
            ComponentEvent event = new ComponentEvent(1);
            // Same event code as the list's first entry in JVApConnTwoFragment, which uses the
            // name "3".
            event.setName("2");
            EventBus.getDefault().post(event);
        } else {
            if (isClickBtn) {
                // 未连接设备wifi，提示
                ToastUtil.show(getActivity(), R.string.ap_tip_ap_wifi_error, Toast.LENGTH_LONG);
            }
        }
    }
}
