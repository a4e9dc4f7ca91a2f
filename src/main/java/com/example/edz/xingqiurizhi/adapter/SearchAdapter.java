/*
 * Backs a selection list of ChoseBean entries, each row showing a name and a code, with a check
 * icon only on the selected row. setItems must run before the list is shown, since getCount,
 * getView and getShowKey read items directly. setSelectedPosition only stores the index, so the
 * caller must refresh the list for the icon to move.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.bean.ChoseBean;

import java.util.List;

public class SearchAdapter extends Madapter {
    private Context context;
    private List<ChoseBean> items;
    private LayoutInflater inflater;
    /**
     * -1 means nothing is selected, and then every row hides its check icon.
     */
    private int selectedPosition = -1;// 选中的位置
    private int selectColor = Color.GRAY;


    public SearchAdapter(Context context) {
        this.context=context;
        inflater=LayoutInflater.from(context);
    }
    public List<ChoseBean> getItems(){
        return items;
    }

    @Override
    public String getShowKey(int position,String key) {

        // The key "name" returns the entry's name. Any other key returns its code.
        if(key.equals("name")){
            return items.get(position).getName();
        }
        return items.get(position).getCode();
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        Log.e("select",selectedPosition+"...");
    }
    public void setItems(List<ChoseBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
    class ViewHolder{
        TextView i_chose_name,i_chose_code;
        ImageView i_chose_true;
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        View view=null;
        // A fresh row is inflated against the parent without attaching it, and its three views are
        // cached in the tag. A reused row reads them back.
        if(convertView==null){
            holder=new ViewHolder();
           view=inflater.inflate(R.layout.item_foot_chose,parent,false);
            holder.i_chose_name=view.findViewById(R.id.i_chose_name);
            holder.i_chose_code=view.findViewById(R.id.i_chose_code);
            holder.i_chose_true=view.findViewById(R.id.i_chose_true);
            view.setTag(holder);
        }else{
            view=convertView;
            holder=(ViewHolder)view.getTag();
        }
        // For example, with selectedPosition 2, only row 2 shows the icon and every other row
        // hides it.
        if(selectedPosition==-1){
            holder.i_chose_true.setVisibility(View.GONE);
        }
        else if(selectedPosition==position){
            holder.i_chose_true.setVisibility(View.VISIBLE);
        }else{
            holder.i_chose_true.setVisibility(View.GONE);
        }
        holder.i_chose_name.setText(items.get(position).getName());
        holder.i_chose_code.setText(items.get(position).getCode());
        return view;
    }
}
