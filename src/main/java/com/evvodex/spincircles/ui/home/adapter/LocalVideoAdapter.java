/*
 * Binds each local video entry into an item_local_video row: the thumbnail file is loaded through
 * Glide at a fixed 130x130 size with a default image while loading or on error, and the duration
 * is shown after dividing by 1000. The row whose adapter position equals the public mIndex field
 * gets its own background, so callers change mIndex and refresh the list to move that mark.
 */
package com.evvodex.spincircles.ui.home.adapter;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.home.bean.LocalVideoBean;
import com.evvodex.spincircles.ui.home.utils.TimeUtils;

import java.io.File;
import java.util.List;

/**
 * 描述：本地视频适配器
 */
public class LocalVideoAdapter extends BaseQuickAdapter<LocalVideoBean, BaseViewHolder> {

    /**
     * Adapter position of the marked row, compared with each row's position while binding.
     */
    public int mIndex;

    public LocalVideoAdapter(List<LocalVideoBean> data, int index) {
        super(R.layout.item_local_video, data);
        mIndex = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalVideoBean item) {

        TextView videoTip = helper.getView(R.id.video_tip);
        ImageView imageView = helper.getView(R.id.image_view);
        ImageView imageViewXZ = helper.getView(R.id.img);

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.default_image)
                .placeholder(R.drawable.default_image)
                .override(130,130);
        // Every other row is given the second background explicitly, so a recycled view does not
        // keep the marked look.
        if (mIndex==helper.getAdapterPosition()){
            imageViewXZ.setBackgroundResource(R.drawable.img_sp_xz);
        }else {
            imageViewXZ.setBackgroundResource(R.drawable.img_sp_wx);
        }
        File file = new File(item.getThumbPath());
        Glide.with(mContext)
                .load(Uri.fromFile(file))
                .apply(requestOptions)
                .into(imageView);
        // Integer division by 1000L drops the remainder, e.g. 125400 becomes 125 before
        // formatting.
        helper.setText(R.id.video_duration, TimeUtils.convertSecondsToTime(item.getDuration()/1000L));
    }
}
