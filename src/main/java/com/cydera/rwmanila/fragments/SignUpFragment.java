/*
 * Hosts a four-page sign-up in a ViewPager and collects each page's entries into one map. Pages
 * reach it through SignUpCallback: goToNextPage and goToPreviousPage move currentPage and the
 * pager together. saveFormData merges entries and hands the whole map to the host if it implements
 * OnFormDataListener. formData and the adapter are created in onActivityCreated, so callbacks
 * touching formData rely on that having run.
 */
package com.cydera.rwmanila.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.widgets.NonPagingViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callbacks.SignUpCallback;

public class SignUpFragment extends BaseFragment implements SignUpCallback {

    Unbinder unbinder;

    @BindView(R.id.viewPager) NonPagingViewPager viewPager;

    private OnFormDataListener listener;

    private SignUpPagerAdapter pagerAdapter;
    /**
     * Index of the shown page, 0 to 3 for the four pages; every navigation method updates it and
     * the pager together.
     */
    private int currentPage = 0;

    private HashMap<String,String> formData;

    public SignUpFragment() {
        // Required empty public constructor
    }

    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Unlike goToPreviousPage, this stops at the first page: at 0 nothing changes.
     */
    public void goBack(){
       if(currentPage > 0){
           currentPage -= 1;
           viewPager.setCurrentItem(currentPage);
       }
    }

    @Override
    public void saveFormData(HashMap<String, String> data) {
        // Merging means a later entry replaces an earlier one under the same key. The listener
        // gets the accumulated map: {email} then {city} delivers both keys.
        this.formData.putAll(data);
        if(listener != null){
            listener.onFormDataSaved(formData);
        }
    }

    @Override
    public void goToNextPage(HashMap<String, String> data) {
        currentPage += 1;
        viewPager.setCurrentItem(currentPage,true);
        this.formData.putAll(data);
    }

    @Override
    public void goToPreviousPage() {
        currentPage -= 1;
        viewPager.setCurrentItem(currentPage,true);
    }

    public class SignUpPagerAdapter extends FragmentStatePagerAdapter{
        private List<Fragment> pages = new ArrayList<>();

        /**
         * All four pages are built once, here, and getItem returns the same instances for
         * positions 0 to 3.
         */
        private SignUpPagerAdapter(FragmentManager fm) {
            super(fm);
            pages.add(SignUpFormOneFragment.newInstance());
            pages.add(SignUpFormTwoFragment.newInstance());
            pages.add(SignUpFormThreeFragment.newInstance());
            pages.add(SignUpFormFourFragment.newInstance());
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }

    public interface  OnFormDataListener{
        public void onFormDataSaved(HashMap<String,String> data);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        formData = new HashMap<>();
        pagerAdapter = new SignUpPagerAdapter(getChildFragmentManager());
        viewPager.setPagingEnable(false);
        // With four pages, a limit of 3 keeps every page within reach of any current page, so all
        // four stay alive and keep their entered values.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentPage,true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener null, and saveFormData then
        // only merges.
        if(context instanceof OnFormDataListener){
            this.listener = (OnFormDataListener) context;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears viewPager through the binding; a second unbind would throw.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

}
