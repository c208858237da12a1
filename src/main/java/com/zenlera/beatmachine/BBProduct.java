/*
 * Holds one product's identifier, type, title, description, price and three status flags as public
 * fields.
 */
package com.zenlera.beatmachine;

class BBProduct {
    public String identifier;
    public int type;
    public String title;
    public String description;
    public String price;
    public boolean owned;
    public boolean valid;
    public boolean interrupted;
}
