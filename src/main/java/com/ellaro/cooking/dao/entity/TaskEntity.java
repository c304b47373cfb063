package com.ellaro.cooking.dao.entity;

import java.util.List;

/**
 * Parsed from one task file. The id sets task order and must be unique within its step.
 */
public class TaskEntity {
    /**
     * Unique task ID
     */
    public int id;

    /**
     * Specify task type
     */
    public TaskType taskType;

    /**
     * The start position of element
     */
    public ComponentEntity startComponent;

    /**
     * The end position of element
     */
    public ComponentEntity targetComponent;

    /**
     * Static elements
     */
    public List<ComponentEntity> staticElements;
}
