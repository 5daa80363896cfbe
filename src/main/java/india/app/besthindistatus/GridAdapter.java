/*
 * Binds two parallel lists to grid cells: position i shows titles[i] as text and icons[i] as its
 * drawable resource. getView inflates the row layout only when no recycled view is passed in. It
 * caches the two child views in a ViewHolder stored as the view's tag, so recycled cells skip the
 * lookups. The count comes from titles alone, so icons must hold at least as many entries.
 */
package india.app.besthindistatus;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class GridAdapter extends BaseAdapter {
	private ArrayList<String> titles;
	private ArrayList<Integer> icons;
	private Activity context;
    
	public GridAdapter(Activity baseActivity, ArrayList<String> titles, ArrayList<Integer> icons) {
		this.titles = titles;
		this.icons = icons;
		this.context = baseActivity;
	}
    
	public static class ViewHolder {
		public ImageView image;
		public TextView title;
	}
    
	@Override
	public int getCount() {
		// Only titles sets the count; if icons is shorter, getView throws
		// IndexOutOfBoundsException at icons.get(position).
		return titles.size();
	}
    
	@Override
	public String getItem(int position) {
		return titles.get(position);
	}
    
	@Override
	public long getItemId(int position) {
		return 0;
	}
    
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi=convertView;
		LayoutInflater inflater = context.getLayoutInflater();
		ViewHolder viewHolder;
		if(convertView==null){
			viewHolder = new ViewHolder();
			// Inflated with a null parent, so the row's root layout params are not resolved
			// against the GridView.
			vi = inflater.inflate(R.layout.gridview_row, null);
			viewHolder.title = vi.findViewById(R.id.textView1);
			viewHolder.image = vi.findViewById(R.id.imageView1);
		    vi.setTag(viewHolder);
		}
		else{
			// A recycled view always carries the holder that was set on it when it was first
			// inflated.
			viewHolder=(ViewHolder)vi.getTag();
		}
        
		viewHolder.title.setText(titles.get(position));
		viewHolder.image.setImageResource(icons.get(position));
		return vi;
	}
}
