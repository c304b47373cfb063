/*
 * Selects which task class RecipeService builds from a TaskEntity.
 */
package com.ellaro.cooking.dao.entity;

public enum TaskType {
    MIX,
    MOVE
}
