package com.valterel.kahunas.supportingFiles.model;

import androidx.annotation.Nullable;

import com.valterel.kahunas.supportingFiles.newModels.WorkoutPlan;

import java.util.List;

/**
 * A user of the app as the server sends it: a coach or one of a coach's clients.
 */
public class KIOUser {
    @Nullable
    public String uuid;
    @Nullable
    public String name;
    @Nullable
    public String email;
    /** "coach" or "client". */
    @Nullable
    public String user_type;
    /** The coach's brand colour, such as "#3F51B5". */
    @Nullable
    public String accent_color;
    @Nullable
    public List<WorkoutPlan> workout_plans;

    @Nullable
    public String getUuid() {
        return uuid;
    }

    /**
     * Both checks handle a null user_type, and a missing or unknown type makes both false.
     */
    public boolean isCoach() {
        return "coach".equals(user_type);
    }

    public boolean isClient() {
        return "client".equals(user_type);
    }
}
