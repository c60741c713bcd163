package com.oblara.universal.models;

import java.util.List;

public class UserProfileWrapper {
    private List<UserProfile> user_list;
    private List<ProductBrand> brand_list;
    private List<Store> store_list;
    private transient boolean namesSuffixed;

    /**
     * Returns names as they currently are, including the suffixes once added by the overload below.
     */
    public List<UserProfile> getUser_list() {
        return user_list;
    }

    // When requested, appends the user id and case count to each user name in place, once
    public List<UserProfile> getUser_list(boolean onlyForCaseFollowUp) {
        if(onlyForCaseFollowUp && !namesSuffixed) {
            namesSuffixed = true;
            for(final UserProfile u : user_list){
                // Changes the shared objects, once per wrapper. For example, name "A", id "7" and
                // count 3 becomes "A [7] [3 Cases]".
                u.setUser_name(u.getUser_name()+" ["+u.getUser_id()+"]"+" ["+u.getCase_count()+" Cases"+"]");
            }
            return user_list;
        }else
            return user_list;
    }

    public void setUser_list(List<UserProfile> user_list) {
        this.user_list = user_list;
    }

    public List<ProductBrand> getBrand_list() {
        return brand_list;
    }

    public void setBrand_list(List<ProductBrand> brand_list) {
        this.brand_list = brand_list;
    }

    public void setStore_list(List<Store> store_list) {
        this.store_list = store_list;
    }

    public List<Store> getStore_list() {
        return store_list;
    }
}
