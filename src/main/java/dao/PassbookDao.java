/*
 * Declares reading one page of cached entries in a date range and storing a batch of entries.
 */
package dao;

import com.briroren.retailerloyalty.ui.main.passbook.model.Entries;

import io.reactivex.Single;

import java.util.List;

/**
 * Room access to the cached passbook table `Entries`.
 */
public interface PassbookDao {
    /**
     * In the implementation, a null date makes the query return no rows.
     */
    Single<List<Entries>> getEntries(int page, Long startDate, Long endDate);

    void insertAll(List<Entries> entries);
}
