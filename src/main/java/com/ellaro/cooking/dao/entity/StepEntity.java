package com.ellaro.cooking.dao.entity;

public class StepEntity {
    /**
     * Unique step ID
     */
    public int id;

    /**
     * The name of step
     */
    public String name;

    /**
     * Passed unchanged to RecipeStep. The id above is what Recipe receives.
     */
    public String endStepIcon;
}
