/*
 * List adapter that shows each singer's name and circular head image. Row views are reused through
 * a ViewHolder stored in the view's tag. The constructor's list replaces the initial empty one and
 * is read directly, so getCount and getItem follow any later changes to that list. getView loads
 * the image at size type "03", or the default head when no image applies.
 */
package com.zendarel.music.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import pelmezo.mobilemusic.bean.ImgItem;
import pelmezo.mobilemusic.bean.SingerItem;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.music.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SelectSingerAdapter extends BaseAdapter {
	private Context mContext;
	private List<SingerItem> singerLists = new ArrayList<SingerItem>();
	private boolean mIsSelectAll;

	public SelectSingerAdapter(Context context, List<SingerItem> singers) {
		this.mContext = context;
		singerLists = singers;
	}

	@Override
	public int getCount() {
		return singerLists.size();
	}

	@Override
	public SingerItem getItem(int position) {
		return singerLists.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		final SingerItem singer = getItem(position);
		// Inflates and looks up child views only when no recycled row is supplied; otherwise the
		// holder comes back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.select_singer_item, null);
			holder.singer_name = convertView
					.findViewById(R.id.singer_name);
			holder.singer_head = convertView.findViewById(R.id.singer_head);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.singer_name.setText(singer.getSinger());
		// Takes the first image whose size type equals "03". If none matches, the URL stays empty
		// and the loader falls back to the default head as its error image.
		if (singer.getImgs() != null && singer.getImgs().size() > 0) {
			ImgItem imgItem;
			String imgUrl = "";
			// 取尺寸类型为"03"的图片
			for (int i = 0, len = singer.getImgs().size(); i < len; i++){
				if (TextUtils.equals(((ImgItem) singer.getImgs().get(i)).getImgSizeType(), "03")) {
					imgItem = (ImgItem) singer.getImgs().get(i);
					imgUrl = imgItem.getImg();
					break;
				}
			}
			MiguImgLoader.with(BaseApplication.getApplication()).load(imgUrl).error(R.drawable.album_singer_default_head).into(holder.singer_head);
		} else {
			// Without any images, the default head is set directly and nothing is loaded.
			holder.singer_head.setImageResource(R.drawable.album_singer_default_head);
		}
		return convertView;
	}

	public final class ViewHolder {
		public TextView singer_name;
		public CircleImageView singer_head;

	}

}
