/*
 * Exposes a count and a searchable paged list of LastMessage rows for one packageName, both read
 * from Repository. packageName must be set before loadData, which creates search and wires each
 * query through getPagedList; lastMessageCount, lastMessageList and search stay null until then.
 */
package com.elriren.hidelastseen.unseenblueticks.viewmodel;

import androidx.lifecycle.LiveData;

import com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage;
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;

import e.s.a0;
import e.s.b0;
import e.s.q;
import e.s.s;
import e.y.d_2;
import e.y.e_2;
import e.y.g_2;

import java.util.concurrent.Executor;

public class MainViewModel extends b0 {

    public LiveData<Integer> lastMessageCount;
    public LiveData<g_2<LastMessage>> lastMessageList;
    public s<String> search;
    public String packageName;

    /**
     * Null counts as empty, so "hi" becomes "%hi%" while "" or null becomes "%%".
     */
    private String getFormattedQuery(String query) {
        if (query == null) query = "";
        return "%" + query + "%";
    }

    public LiveData getPagedList(g_2.d_2 config, String query) {
        query = getFormattedQuery(query);
        d_2.b<Integer, LastMessage> dataSourceFactory;
        // "%%" arises only from a null or empty query, which selects the unfiltered factory.
        if (query.equals("%%"))
            dataSourceFactory = Repository.INSTANCE.getAllLastMessagesFactory(packageName);
        else {
            dataSourceFactory = Repository.INSTANCE.getFilteredMessagesFactory(packageName, query);
        }
        Executor fetchExecutor = e.c.a.a.a.e_3;
        // These checks run after the factory is chosen, so a null config still makes a Repository
        // call first.
        if (config == null) {
            throw new IllegalArgumentException("PagedList.Config must be provided");
        }
        if (dataSourceFactory == null) {
            throw new IllegalArgumentException("DataSource.Factory must be provided");
        }
        Executor mainExecutor = e.c.a.a.a.d;
        return new e_2(fetchExecutor, null, dataSourceFactory, config, mainExecutor, fetchExecutor).b;
    }

    public void loadData() {
        search = new s<>();

        lastMessageCount = Repository.INSTANCE.getLastMessagesCount(packageName);

        // page size 10, prefetch distance 10, placeholders on, initial load 30, no max size
        g_2.d_2 config = new g_2.d_2(10, 10, true, 10 * 3, Integer.MAX_VALUE);

        s<String> source = search;
        e.c.a.c.a<String, LiveData> function = query -> getPagedList(config, query);

        q<g_2<LastMessage>> pagedListData = new q<>();
        pagedListData.m(source, new a0(function, pagedListData));
        lastMessageList = pagedListData;

        // Starts with an empty query, which getPagedList turns into "%%" and so the full list.
        search.l("");
    }
}
