/*
 * Holds an immutable description of one item, with name, slot, id, hash, quantity, stackability
 * and price all fixed by the constructor. Equality and validity are judged from id, hash and
 * quantity alone.
 */
package com.fenrizo.Types;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ItemData
{
    private static final Logger log = LoggerFactory.getLogger(ItemData.class);
    private final String name;
    private final int slot;
    private final int id;
    private final int hash;
    private final int quantity;
    private final boolean is_stackable;
    private final int ge_price;

    public ItemData(String name, int slot, int id, int hash, int quantity, boolean isStackable, int gePrice)
    {
        this.name = name;
        this.slot = slot;
        this.id = id;
        this.hash = hash;
        this.quantity = quantity;
        this.is_stackable = isStackable;
        this.ge_price = gePrice;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
            return true;
        if (!(o instanceof ItemData))
        {
            return false;
        }

        ItemData other = (ItemData) o;

        // Both id and hash must match; name, slot, quantity and price are not compared, so the
        // same item reported from two slots can be equal.
        if (this.getId() != other.getId())
        {
            return false;
        }
        return this.getHash() == other.getHash();
    }

    public boolean isValid()
    {
        // An id of -1 makes an item invalid whatever its quantity, while a quantity of 0 still
        // passes.
        return this.getId() != -1 && this.getQuantity() >= 0;
    }

    public String getName()
    {
        return name;
    }

    public int getSlot()
    {
        return slot;
    }

    public int getId()
    {
        return id;
    }

    public int getHash()
    {
        return hash;
    }

    public int getQuantity()
    {
        return quantity;
    }

    public boolean is_stackable()
    {
        return is_stackable;
    }

    public int getGe_price()
    {
        return ge_price;
    }
}
