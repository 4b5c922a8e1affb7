/*
 * Holds one count for one match type id; both are ints that read 0 when unset, kept in
 * package-private fields with a plain getter and setter each.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;

public class MatchCountItem implements Serializable {

public int getMatch_type_id() {
        return match_type_id;
        }

public void setMatch_type_id(int match_type_id) {
        this.match_type_id = match_type_id;
        }

public int getCount() {
        return count;
        }

public void setCount(int count) {
        this.count = count;
        }

int match_type_id;
/**
 * No range check, so a negative or zero count is stored as given.
 */
int count;

}
