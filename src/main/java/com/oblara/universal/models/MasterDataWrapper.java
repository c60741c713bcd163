/*
 * Groups the master lists of brands, product groups and sub-product groups. Each list starts empty
 * rather than null, so readers can iterate without a null check unless a setter is given null. The
 * fields are public and also exposed through getters and setters, so both paths reach the same
 * list.
 */
package com.oblara.universal.models;

import java.util.ArrayList;
import java.util.List;

public class MasterDataWrapper {

    public List<ProductBrand> brand_list = new ArrayList<>();
    public List<ProductGroup> product_group_list = new ArrayList<>();
    public List<SubProductGroup> sub_product_group_list = new ArrayList<>();

    public List<ProductBrand> getBrand_list() {
        return brand_list;
    }

    public void setBrand_list(List<ProductBrand> brand_list) {
        this.brand_list = brand_list;
    }

    public List<ProductGroup> getProduct_group_list() {
        return product_group_list;
    }

    public void setProduct_group_list(List<ProductGroup> product_group_list) {
        this.product_group_list = product_group_list;
    }

    public List<SubProductGroup> getSub_product_group_list() {
        return sub_product_group_list;
    }

    public void setSub_product_group_list(List<SubProductGroup> sub_product_group_list) {
        this.sub_product_group_list = sub_product_group_list;
    }
}
