/*
 * Immutable borrower record built in one constructor call; the profile fields are public text, and
 * the list of checks is private behind getList.
 */
package com.rd.hdjf.module.product.model;

import java.util.List;

/**
 * A borrower: who they are, what they own and owe, and the checks they passed.
 */
public class BorrowerDetailMo {
    public final String name;
    public final String age;
    public final String education;
    public final String marriage;
    public final String city;
    public final String houses;
    public final String income;
    public final String cars;
    public final String loans;
    /**
     * Stored as given, with no copy in this constructor, so later changes to the passed list show
     * through getList.
     */
    private final List<AuthenticationMo> list;

    public BorrowerDetailMo(String name, String age, String education, String marriage, String city, String houses,
                            String income, String cars, String loans, List<AuthenticationMo> list) {
        this.name = name;
        this.age = age;
        this.education = education;
        this.marriage = marriage;
        this.city = city;
        this.houses = houses;
        this.income = income;
        this.cars = cars;
        this.loans = loans;
        this.list = list;
    }

    /**
     * Returns the stored list object itself.
     */
    public List<AuthenticationMo> getList() {
        return list;
    }
}
