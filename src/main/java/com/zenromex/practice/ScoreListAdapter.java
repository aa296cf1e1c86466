/*
 * Adapter that renders one row per category, with the name, the saved score percentage and a
 * progress bar. The score is read through Common.getScorePercentage, using the innerFiles entry at
 * the same position as the name. Since each position has its own view type, a recycled row is only
 * ever handed back to the same position.
 */
package com.zenromex.practice;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenromex.english.grammar.Common;
import com.zenromex.english.grammar.R;

import java.util.List;

public class ScoreListAdapter extends ArrayAdapter<String> {

	private final Activity context;
	private final List<String> list;
	/**
	 * Must be index-aligned with list, since getView reads both at the same position.
	 */
	List<String> innerFiles;
	Boolean practiceMode;
	Common com;

	public ScoreListAdapter(Activity context, List<String> list,List<String> innerFiles,Boolean practiceMode) {
		super(context, R.layout.score_row, list);
		this.context = context;
		this.list = list;
		this.innerFiles = innerFiles;
		this.practiceMode = practiceMode;
		com = new Common(context);
	}

	/**
	 * A distinct type per position means convertView, when given, was last used for this same row.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return list.size();
	}

	/**
	 * Caches the row's child views in the view tag so findViewById runs only on inflation.
	 */
	static class ViewHolder {
		protected TextView text;
		protected TextView txtPer;
		protected ProgressBar pb;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		if (convertView == null) {
			LayoutInflater inflator = context.getLayoutInflater();
			// Inflated without a parent, so the row uses default layout params rather than the
			// ListView's.
			view = inflator.inflate(R.layout.score_row, null);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.text = (TextView) view.findViewById(R.id.label);
			viewHolder.txtPer = ((TextView) view.findViewById(R.id.txtPer));
			viewHolder.pb = (ProgressBar) view.findViewById(R.id.progressBarScore);
			viewHolder.text.setTextColor(Color.BLACK);
			viewHolder.text.setVisibility(View.VISIBLE);
			view.setTag(viewHolder);
		} else {
			view = convertView;
		}
		ViewHolder holder = (ViewHolder) view.getTag();
		if(list!=null){
			holder.text.setText(list.get(position));
		}
		// Returns null when no score has been saved for this key.
		String perTxt = com.getScorePercentage(innerFiles.get(position));
		if (perTxt != null) {
			holder.txtPer.setGravity(Gravity.CENTER_HORIZONTAL
					| Gravity.CENTER_VERTICAL);

			// The stored percent is truncated: "72.5" shows "You scored 72% marks" and sets the
			// bar to 72.
			holder.txtPer.setText("You scored " + (int)Float.parseFloat(perTxt) + "% marks");
			holder.pb.setProgress((int)Float.parseFloat(perTxt));
		} else {
			// With no saved score, the bar resets to 0 and txtPer keeps its existing text.
			holder.pb.setProgress(0);
		}

		return view;
	}
}
