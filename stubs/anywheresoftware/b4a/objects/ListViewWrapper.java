// Stand-in for the B4A runtime's ListView (outside code): rows of one or two lines, each holding a
// value. The Label (and SecondLabel) of getSingleLineLayout() / getTwoLinesLayout() are templates:
// every row copies their text style, background and place. A tapped row raises
// <event>_itemclick(position, value), if that sub exists.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();
	private SingleLineLayout single;
	private TwoLinesLayout two;
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position)[2];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Object[] item = items.get(position);
			BALayout row = new BALayout(ba.context);
			row.setLayoutParams(new AbsListView.LayoutParams(-1, item[1] == null ? single.itemHeight : two.itemHeight));
			row.addView(copy(item[1] == null ? single.Label : two.Label, item[0]));
			if (item[1] != null)
				row.addView(copy(two.SecondLabel, item[1]));
			return row;
		}
	};

	public static class SingleLineLayout {
		public LabelWrapper Label = new LabelWrapper();
		int itemHeight = Common.DipToCurrent(50);

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	public static class TwoLinesLayout {
		public LabelWrapper Label = new LabelWrapper();
		public LabelWrapper SecondLabel = new LabelWrapper();
		int itemHeight = Common.DipToCurrent(60);
	}

	public void Initialize(final BA ba, String eventName) {
		init(ba, eventName, new ListView(ba.context));
		single = new SingleLineLayout();
		two = new TwoLinesLayout();
		template(single.Label, 0, -1);
		template(two.Label, 0, Common.DipToCurrent(32));
		template(two.SecondLabel, Common.DipToCurrent(32), -1);
		view.setAdapter(adapter);
		if (ba.subExists(this.eventName + "_itemclick"))
			view.setOnItemClickListener((parent, v, position, id) -> ba.raiseEvent(ListViewWrapper.this,
					ListViewWrapper.this.eventName + "_itemclick", position, adapter.getItem(position)));
	}

	private void template(LabelWrapper label, int top, int height) {
		label.Initialize(ba, "");
		label.getObject().setLayoutParams(new BALayout.LayoutParams(0, top, -1, height));
		label.setGravity(android.view.Gravity.CENTER_VERTICAL);
	}

	private TextView copy(LabelWrapper template, Object text) {
		TextView t = template.getObject(), v = new TextView(ba.context);
		v.setText(String.valueOf(text));
		v.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
		v.setTextColor(t.getTextColors());
		v.setGravity(t.getGravity());
		Drawable background = t.getBackground();
		if (background != null)
			v.setBackground(background.getConstantState().newDrawable());
		BALayout.LayoutParams lp = (BALayout.LayoutParams) t.getLayoutParams();
		v.setLayoutParams(new BALayout.LayoutParams(lp.left, lp.top, lp.width, lp.height));
		return v;
	}

	public SingleLineLayout getSingleLineLayout() {
		return single;
	}

	public TwoLinesLayout getTwoLinesLayout() {
		return two;
	}

	private void add(String text, String secondText, Object value) {
		items.add(new Object[] {text, secondText, value});
		adapter.notifyDataSetChanged();
	}

	public void AddSingleLine(String text) {
		add(text, null, text);
	}

	public void AddSingleLine2(String text, Object value) {
		add(text, null, value);
	}

	public void AddTwoLines2(String text, String secondText, Object value) {
		add(text, secondText, value);
	}

	public Object GetItem(int position) {
		return adapter.getItem(position);
	}

	public void Clear() {
		items.clear();
		adapter.notifyDataSetChanged();
	}

	public void setFastScrollEnabled(boolean enabled) {
		view.setFastScrollEnabled(enabled);
	}
}
