/*
 * Fragment that lists member links through a presenter/view pair. onCreate reads the mode from the
 * arguments, and onCreateView inflates and binds the views. onActivityCreated builds a
 * MemberLinksPresenter with this fragment, sets up the adapter and list, and starts the presenter.
 * The presenter field is assigned only in setPresenter, and the adapter is built from it right
 * after the presenter's construction, so this relies on that constructor calling setPresenter.
 * setPresenter attaches an interactor configured with the API service, database helper and mode.
 * The presenter then drives refreshList, hideLoading and showError.
 */
package com.cydera.rwmanila.fragments.memberlinks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import network.ApiClient;

import helpers.DatabaseHelper;
import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.api.ApiInterface;
import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.fragments.BaseFragment;

import presenters.MemberLinksView;
import presenters.MemberLinksPresenter;
import models.MenuItem2;
import presenters.MemberLinksInteractor;

import utils.StringUtils;

public class MemberLinksFragment extends BaseFragment implements MemberLinksView
{
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.parentView) FrameLayout parentView;

    private static final String ARG_MODE = "ARG_MODE";

    private MemberLinkAdapter adapter;
    private MemberLinksPresenter presenter;
    Unbinder unbinder;
    /**
     * Read from the arguments in onCreate, which runs before onActivityCreated, so the interactor
     * gets the requested mode. It stays 0 when no arguments are set.
     */
    private int mode;

    private static ApiInterface createApiService()
    {
        return ApiClient.createService("https://www.api.example");
    }

    /**
     * Builds the interactor from the application context, an API service, the shared
     * DatabaseHelper instance and the current mode.
     */
    private MemberLinksInteractor createPresenter() {
        MemberLinksInteractor presenter = new MemberLinksInteractor((RWMApp) getActivity().getApplicationContext());

        presenter.setApiInterface(createApiService());

        presenter.setDatabaseHelper(createHelper(activity));
        presenter.setMode(mode);

        return presenter;
    }

    private static DatabaseHelper createHelper(Context context)
    {
        return DatabaseHelper.getInstance(context);
    }

    /**
     * The mode goes into the arguments Bundle, so it is restored with the fragment and read back
     * in onCreate.
     */
    public static MemberLinksFragment newInstance(int mode)
    {
        MemberLinksFragment fragment = new MemberLinksFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void setPresenter(MemberLinksPresenter amdl102Apresenter)
    {
        presenter = amdl102Apresenter;
        // The interactor is attached as soon as the presenter arrives, before start() runs in
        // onActivityCreated.
        presenter.setInteractor(createPresenter());
    }

    @Override
    public void refreshList() {
        // The adapter reads the presenter's list directly, so a full refresh is all that is needed
        // after the data changes.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(Exception e) {
        // Only the exception's message is shown, in a snackbar on the parent view.
        StringUtils.showSnackbar(getParentView(), e.getMessage(),true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        new MemberLinksPresenter(this);
        adapter = new MemberLinkAdapter(activity, presenter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        // Started after the adapter is attached, so a refreshList call coming from the presenter
        // finds an adapter to notify.
        presenter.start();

        if(ThemeUtils.isNightMode())
            parentView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.night_light_black));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            mode = getArguments().getInt(ARG_MODE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_member_links, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Clears the bound view fields. The Unbinder is replaced on each onCreateView, so every
        // view instance is unbound once.
        unbinder.unbind();
    }
}
