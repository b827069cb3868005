/*
 * RecyclerView adapter that builds one row per mode from parallel arrays. Taps are reported over
 * EventBus rather than through a listener. Each event is tagged with the source string, so
 * subscribers can tell the lists apart.
 */
package com.dratelor.ap;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jovetech.CloudSee.customer.R;
import com.dratelor.bean.LanItemSelectEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * One row a mode: icon, mode name, name and arrow icon. A row tap posts
 * LanItemSelectEvent(source, 0, position).
 */
public class LanItemSelectAdapter extends RecyclerView.Adapter<LanItemSelectAdapter.ViewHolder> {

    private final Context mContext;
    private final String mSource;
    /**
     * This array sets the row count; the name, icon and arrow arrays must be at least as long, or
     * binding throws ArrayIndexOutOfBoundsException.
     */
    private final String[] mModeNameArray;
    private final String[] mNameArray;
    private final int[] mIconArray;
    private final int[] mRightArrowIconArray;

    /**
     * modeNameExplainArray is taken for its callers' sake; no row shows an explanation.
     */
    public LanItemSelectAdapter(Context context, String source, String[] modeNameArray,
                                String[] modeNameExplainArray, String[] nameArray,
                                int[] iconArray, int[] rightArrowIconArray) {
        mContext = context;
        mSource = source;
        mModeNameArray = modeNameArray;
        mNameArray = nameArray;
        mIconArray = iconArray;
        mRightArrowIconArray = rightArrowIconArray;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot is false because the
        // RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_lan_select, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mIcon.setImageResource(mIconArray[position]);
        holder.mModeName.setText(mModeNameArray[position]);
        holder.mName.setText(mNameArray[position]);
        holder.mArrow.setImageResource(mRightArrowIconArray[position]);
        // A new listener is set on every bind. It reads the position at tap time, so a moved row
        // reports where it is now; during a pending layout change that can be -1 (NO_POSITION).
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new LanItemSelectEvent(mSource, 0, holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mModeNameArray.length;
    }

    /**
     * Holds the four looked-up views so binding skips findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mIcon;
        final TextView mModeName;
        final TextView mName;
        final ImageView mArrow;

        ViewHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.iv_icon);
            mModeName = itemView.findViewById(R.id.tv_mode_name);
            mName = itemView.findViewById(R.id.tv_name);
            mArrow = itemView.findViewById(R.id.iv_arrow);
        }
    }
}
