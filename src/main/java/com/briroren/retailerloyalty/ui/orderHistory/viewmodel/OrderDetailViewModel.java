package com.briroren.retailerloyalty.ui.orderHistory.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel;

import java.util.ArrayList;

public final class OrderDetailViewModel extends ViewModel {

    public final String tag = "OrderDetailViewModel";

    public final ArrayList<OrderHistoryModel.OrdersResponseData.Product.OrderDetail.OrderStatus> statusList = new ArrayList<>();

    public final ArrayList<OrderHistoryModel.OrdersResponseData.AvailableOrderStatus> availableStatuses = new ArrayList<>();



    public final MutableLiveData<ArrayList<OrderHistoryModel.OrdersResponseData.Product.OrderDetail.OrderStatus>> statusLiveData = new MutableLiveData<>();


    // Adds one status per available status, named after it, until both lists have the same size
    public final void collectStatuses() {
        // Each call appends one entry named after the available status at the same index. For
        // example, with 3 available and 1 collected, the new entry takes availableStatuses.get(1).
        // If statusList is already as long as availableStatuses, including when availableStatuses
        // is empty, the list is published as it is and nothing is added.
        if (statusList.size() >= availableStatuses.size()) {
            statusLiveData.postValue(statusList);
            return;
        }
        statusList.add(statusList.size(), new OrderHistoryModel.OrdersResponseData.Product.OrderDetail.OrderStatus(null, null, null, availableStatuses.get(statusList.size()).getName()));
        // Only the call that fills the last slot publishes the list.
        if (statusList.size() == availableStatuses.size()) {
            //we have full orderStatus list here just use right now
            for (OrderHistoryModel.OrdersResponseData.Product.OrderDetail.OrderStatus orderStatus : statusList) {
                Log.e(tag,"finally have full list... "+orderStatus.getStatus()+" with "+orderStatus.getCreatedAt()+" :P robin");
            }
            statusLiveData.postValue(statusList);
        } else {
            // Recurses once per missing entry, so stack depth grows with the size of
            // availableStatuses.
            collectStatuses();
        }
    }

}
