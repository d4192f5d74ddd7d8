/*
 * Shows each owner entity's user_name in a RecyclerView row inflated from owners_layout, and
 * passes a row tap to the registered ChuanZhi callback with the whole backing list and the tapped
 * position. The constructor keeps the caller's list by reference, so the row count and texts are
 * read from that same list.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.CarOwnersEntity;

import java.util.List;

public class MyOwnersAdapter extends RecyclerView.Adapter<MyOwnersAdapter.TextHolder> {
    private List<CarOwnersEntity> list;
    private Context context;
    /**
     * Set through setChuanZhi, and it must be set before any row is tapped, because the click
     * handler calls it without a null check.
     */
    private ChuanZhi chuanZhi;

    public interface ChuanZhi {
        void chuanzhi(List<CarOwnersEntity> list, int position);
    }

    public MyOwnersAdapter(Context context, List<CarOwnersEntity> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public @NonNull
    TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent passed here, the row is not attached during inflation; RecyclerView
        // attaches it itself.
        View view = View.inflate(context, R.layout.owners_layout, null);
        return new TextHolder(view);
    }

    @Override
    public void onBindViewHolder(final TextHolder holder, final int position) {
        holder.iText.setText(list.get(position).user_name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound, along with the full list,
                // so the receiver picks the entity out itself.
                chuanZhi.chuanzhi(list, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, since its size is read directly
        // here.
        return list.size();
    }


    public class TextHolder extends RecyclerView.ViewHolder {
        private final TextView iText;


        public TextHolder(View view) {
            super(view);
            iText = (TextView) view.findViewById(R.id.owners_text);
        }
    }

    public void setChuanZhi(ChuanZhi chuanZhi) {
        this.chuanZhi = chuanZhi;
    }
}
