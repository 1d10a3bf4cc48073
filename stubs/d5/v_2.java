// Hand-on class for Room's RoomTrackingLiveData under its obfuscated name d5.v_2: a LiveData that carries the
// values of the real RoomTrackingLiveData the container makes (re-queried whenever the tables change).
package d5;

import androidx.lifecycle.MediatorLiveData;

import java.util.concurrent.Callable;

public class v_2<T> extends MediatorLiveData<T> {
    public v_2(r_2 database, k_2 container, Callable<T> computeFunction, String[] tableNames) {
        addSource(container.container.create(tableNames, false, computeFunction), this::setValue);
    }
}
