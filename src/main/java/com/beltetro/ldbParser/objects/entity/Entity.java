/*
 * Entity is a typed view over one CompoundTag: each getter looks up a fixed key and converts the
 * stored tag to a Java value, and each setter builds a fresh tag of the matching type and hands it
 * to the compound's change method under the same key. Every single-value read goes through
 * getNbtTag, which throws NoSuchTagException when the key is absent. List keys go through getList
 * and setList, which pick a per-element unwrap or wrap function from a TagType. The string-tag
 * helpers addTag and removeTag read the whole "Tags" list, edit it, and write it back.
 */
package com.beltetro.ldbParser.objects.entity;

import com.beltetro.ldbParser.enums.TagType;
import com.beltetro.ldbParser.exception.InvalidTagTypeException;
import com.beltetro.ldbParser.exception.NoSuchTagException;
import com.beltetro.ldbParser.tags.ByteTag;
import com.beltetro.ldbParser.tags.CompoundTag;
import com.beltetro.ldbParser.tags.DoubleTag;
import com.beltetro.ldbParser.tags.FloatTag;
import com.beltetro.ldbParser.tags.IntTag;
import com.beltetro.ldbParser.tags.ListTag;
import com.beltetro.ldbParser.tags.LongTag;
import com.beltetro.ldbParser.tags.ShortTag;
import com.beltetro.ldbParser.tags.StringTag;
import com.beltetro.ldbParser.tags.Tag;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.stream.Collectors;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/**
 * The only state is the compound reference given to the constructor; nothing is cached, so every
 * call sees the compound's current contents.
 */
public abstract class Entity {

    /**
     * Public and reassignable; replacing it redirects every later getter and setter to the new
     * compound.
     */
    public CompoundTag parentCompoundTag;

    public Entity(CompoundTag parentCompoundTag){
        this.parentCompoundTag = parentCompoundTag;
    }

    /**
     * The unwrap functions are the per-element converters getList selects; each returns a boxed
     * Object so it fits Function<Tag, Object>.
     */
    public static Object unwrapString(Tag val) {
        return val.getAsString().getValue();
    }

    /**
     * The wrap functions are the per-element converters setList selects; each casts its Object
     * argument, so a list element of another boxed type raises ClassCastException during mapping,
     * and each element tag is created with a null name.
     */
    public static Tag wrapString(Object val) {
        return new StringTag(null, (String) val);
    }

    public static Tag wrapFloat(Object val) {
        return new FloatTag(null, (Float) val);
    }

    public static Tag wrapShort(Object val) {
        return new ShortTag(null, (Short) val);
    }

    public static Object unwrapLong(Tag val) {
        return val.getAsLong().getValue();
    }

    public static Tag wrapDouble(Object val) {
        return new DoubleTag(null, (Double) val);
    }

    public static Object unwrapFloat(Tag val) {
        return val.getAsFloat().getValue();
    }

    public static Tag wrapInt(Object val) {
        return new IntTag(null, (Integer) val);
    }

    public static Object unwrapInt(Tag val) {
        return val.getAsInt().getValue();
    }

    public static Tag wrapLong(Object val) {
        return new LongTag(null, (Long) val);
    }

    public static Object unwrapByte(Tag val) {
        return val.getAsByte().getValue();
    }

    public static Object unwrapDouble(Tag val) {
        return val.getAsDouble().getValue();
    }

    public static Object unwrapShort(Tag val) {
        return val.getAsShort().getValue();
    }

    public static Tag wrapByte(Object val) {
        return new ByteTag(null, (Byte) val);
    }



    /**
     * Read-modify-write on "Tags": the value is appended only when absent, so duplicates are never
     * added, but the whole list is written back even when nothing changed. A missing "Tags" key
     * makes getTags throw NoSuchTagException before anything is written.
     */
    public void addTag(String tag){
        List<String> tags = getTags();
        if(!tags.contains(tag)){
            tags.add(tag);
        }
        setTags(tags);
    }

    /**
     * Throws NoSuchTagException from getNbtTag when the key is absent; the other typed getters
     * share this behaviour.
     */
    protected byte getByteTag(String name){
        return getNbtTag(name).getAsByte().getValue();
    }

    public byte getColor() {
        return getByteTag("Color");
    }

    public byte getColor2() {
        return getByteTag("Color2");
    }

    /**
     * Unlike most getters, a missing "CustomName" gives an empty Optional instead of propagating
     * NoSuchTagException.
     */
    public Optional<String> getCustomName() {
        try {
            return Optional.of(getStringTag("CustomName"));
        } catch (NoSuchTagException e) {
            return Optional.empty();
        }
    }

    public List<String> getDefinitions() {
        return getList("definitions", TagType.TAG_STRING);
    }

    protected double getDoubleTag(String name){
        return getNbtTag(name).getAsDouble().getValue();
    }

    public float getFallDistance() {
        return getFloatTag("FallDistance");
    }

    public short getFire() {
        return getShortTag("Fire");
    }

    protected float getFloatTag(String name){
        return getNbtTag(name).getAsFloat().getValue();
    }

    public String getIdentifier() {
        return getStringTag("identifier");
    }

    protected int getIntTag(String name){
        return getNbtTag(name).getAsInt().getValue();
    }

    /**
     * Chooses an unwrap function from tagType. For example, TAG_FLOAT on "Pos" maps three float
     * tags to three Floats. Any TagType not listed in the switch leaves converter null and raises
     * InvalidTagTypeException before the compound is touched.
     */
    protected <T> List<T> getList(String name, TagType tagType){
        Function<Tag, Object> converter = null;

        switch (tagType){
            case TAG_BYTE:
                converter = Entity::unwrapByte;
                break;
            case TAG_SHORT:
                converter = Entity::unwrapShort;
                break;
            case TAG_INT:
                converter = Entity::unwrapInt;
                break;
            case TAG_LONG:
                converter = Entity::unwrapLong;
                break;
            case TAG_FLOAT:
                converter = Entity::unwrapFloat;
                break;
            case TAG_DOUBLE:
                converter = Entity::unwrapDouble;
                break;
            case TAG_STRING:
                converter = Entity::unwrapString;
                break;
        }

        if(converter == null)
            throw new InvalidTagTypeException(tagType);

        // The raw cast means T is never checked against tagType, so the caller must pair them
        // correctly (TAG_STRING with List<String>, TAG_FLOAT with List<Float>); otherwise the
        // mismatch only shows as a ClassCastException where elements are used.
        return (List) Collection$_EL.stream(getNbtTag(name).getAsList().getElements())
                .map(converter)
                .collect(Collectors.toList());
    }

    protected long getLongTag(String name){
        return getNbtTag(name).getAsLong().getValue();
    }

    public byte getLootDropped() {
        return getByteTag("LootDropped");
    }

    public int getMarkVariant() {
        return getIntTag("MarkVariant");
    }

    /**
     * This is the single lookup point for every read; absence becomes NoSuchTagException(name)
     * rather than a null result.
     */
    protected Tag getNbtTag(String name){
        Optional<Tag> maybeTag = parentCompoundTag.getByName(name);

        if(!maybeTag.isPresent())
            throw new NoSuchTagException(name);

        return maybeTag.get();
    }

    public long getOwnerNew() {
        return getLongTag("OwnerNew");
    }

    public int getPortalCooldown() {
        return getIntTag("PortalCooldown");
    }

    /**
     * Returns the "Pos" list as Floats in stored order; setPosition writes the same key as X, Y,
     * Z.
     */
    public List<Float> getPosition() {
        return getList("Pos", TagType.TAG_FLOAT);
    }

    protected short getShortTag(String name){
        return getNbtTag(name).getAsShort().getValue();
    }

    public byte getShowBottom() {
        return getByteTag("ShowBottom");
    }

    public int getSkinID() {
        return getIntTag("SkinID");
    }

    public int getStrength() {
        return getIntTag("Strength");
    }

    public int getStrengthMax() {
        return getIntTag("StrengthMax");
    }

    protected String getStringTag(String name){
        return getNbtTag(name).getAsString().getValue();
    }

    public List<String> getTags(){
        return getList("Tags", TagType.TAG_STRING);
    }

    public long getUniqueID() {
        return getLongTag("UniqueID");
    }

    public int getVariant() {
        return getIntTag("Variant");
    }

    /**
     * Reads the full "Tags" list on each call, so it throws NoSuchTagException when the key is
     * missing instead of returning false.
     */
    public boolean hasTag(String tag){
        return getTags().contains(tag);
    }


    /**
     * The is* accessors return the stored byte unchanged, not a boolean, so callers decide how to
     * read values other than 0 and 1.
     */
    public byte isAngry() {
        return getByteTag("IsAngry");
    }

    public byte isAutonomous() {
        return getByteTag("IsAutonomous");
    }

    public byte isBaby() {
        return getByteTag("IsBaby");
    }

    public byte isChested() {
        return getByteTag("Chested");
    }

    /**
     * Like getCustomName, absence is turned into an empty Optional instead of an exception.
     */
    public Optional<Byte> isCustomNameVisible() {
        try {
            return Optional.of(getByteTag("CustomNameVisible"));
        } catch (NoSuchTagException e) {
            return Optional.empty();
        }
    }

    public byte isEating() {
        return getByteTag("IsEating");
    }

    public byte isGliding() {
        return getByteTag("IsGliding");
    }

    public byte isGlobal() {
        return getByteTag("IsGlobal");
    }

    public byte isIllagerCaptain() {
        return getByteTag("IsIllagerCaptain");
    }

    public byte isInvulnerable() {
        return getByteTag("Invulnerable");
    }

    public byte isOnGround() {
        return getByteTag("OnGround");
    }

    public byte isOrphaned() {
        return getByteTag("IsOrphaned");
    }

    public byte isRoaring() {
        return getByteTag("IsRoaring");
    }

    public byte isSaddled() {
        return getByteTag("Saddled");
    }

    public byte isScared() {
        return getByteTag("IsScared");
    }

    public byte isSheared() {
        return getByteTag("Sheared");
    }

    public byte isSitting() {
        return getByteTag("Sitting");
    }

    public byte isStunned() {
        return getByteTag("IsStunned");
    }

    public byte isSwimming() {
        return getByteTag("IsSwimming");
    }

    public byte isTamed() {
        return getByteTag("IsTamed");
    }

    public byte isTrusting() {
        return getByteTag("IsTrusting");
    }



    /**
     * List.remove(Object) drops only the first equal entry, so a duplicate left by other writers
     * survives one call. The list is written back even when removed is false.
     */
    public boolean removeTag(String tag){
        List<String> tags = getTags();
        boolean removed = tags.remove(tag);
        setTags(tags);
        return removed;
    }

    /**
     * The byte setters store whatever byte they receive; no range or 0/1 check is made.
     */
    public void setAngry(byte newValue) {
        setByteTag("IsAngry", newValue);
    }

    public void setAutonomous(byte newValue) {
        setByteTag("IsAutonomous", newValue);
    }

    public void setBaby(byte newValue) {
        setByteTag("IsBaby", newValue);
    }

    /**
     * Each scalar setter builds a new tag named with the key and passes both to change, so the key
     * and the tag's own name always match.
     */
    protected void setByteTag(String name, byte newValue){
        parentCompoundTag.change(name, new ByteTag(name, newValue));
    }

    public void setChested(byte newValue) {
        setByteTag("Chested", newValue);
    }

    public void setColor(byte newValue) {
        setByteTag("Color", newValue);
    }

    public void setColor2(byte newValue) {
        setByteTag("Color2", newValue);
    }

    public void setCustomName(String newValue) {
        setStringTag("CustomName", newValue);
    }

    public void setCustomNameVisible(byte newValue) {
        setByteTag("CustomNameVisible", newValue);
    }

    public void setDefinitions(List<String> newValue) {
        setList("definitions", newValue, TagType.TAG_STRING);
    }

    protected void setDoubleTag(String name, double newValue){
        parentCompoundTag.change(name, new DoubleTag(name, newValue));
    }

    public void setEating(byte newValue) {
        setByteTag("IsEating", newValue);
    }

    public void setFallDistance(float newValue) {
        setFloatTag("FallDistance", newValue);
    }

    public void setFire(short newValue) {
        setShortTag("Fire", newValue);
    }

    protected void setFloatTag(String name, float newValue){
        parentCompoundTag.change(name, new FloatTag(name, newValue));
    }

    public void setGliding(byte newValue) {
        setByteTag("IsGliding", newValue);
    }

    public void setGlobal(byte newValue) {
        setByteTag("IsGlobal", newValue);
    }

    public void setIllagerCaptain(byte newValue) {
        setByteTag("IsIllagerCaptain", newValue);
    }

    protected void setIntTag(String name, int newValue){
        parentCompoundTag.change(name, new IntTag(name, newValue));
    }

    public void setInvulnerable(byte newValue) {
        setByteTag("Invulnerable", newValue);
    }

    /**
     * Mirrors getList: a wrap function is chosen from containedTagType, each element is converted,
     * and the result goes into a new ListTag carrying that element type. For example, ("Pos", [1f,
     * 2f, 3f], TAG_FLOAT) becomes a ListTag "Pos" holding three FloatTags.
     */
    protected <T> void setList(String name, List<T> list, TagType containedTagType){
        Function<Object, Tag> converter = null;

        switch (containedTagType){

            case TAG_BYTE:
                converter = Entity::wrapByte;
                break;
            case TAG_SHORT:
                converter = Entity::wrapShort;
                break;
            case TAG_INT:
                converter = Entity::wrapInt;
                break;
            case TAG_LONG:
                converter = Entity::wrapLong;
                break;
            case TAG_FLOAT:
                converter = Entity::wrapFloat;
                break;
            case TAG_DOUBLE:
                converter = Entity::wrapDouble;
                break;
            case TAG_STRING:
                converter = Entity::wrapString;
                break;
        }

        // An unsupported element type is rejected here, before any conversion or write.
        if(converter == null)
            throw new InvalidTagTypeException(containedTagType);

        // Mapping runs before change is called, so a ClassCastException from a wrong element type
        // leaves the stored list untouched.
        parentCompoundTag.change(name, new ListTag<>(name, containedTagType, (List) Collection$_EL.stream(list)
                .map(converter)
                .collect(Collectors.toList())));
    }

    protected void setLongTag(String name, long newValue){
        parentCompoundTag.change(name, new LongTag(name, newValue));
    }

    public void setLootDropped(byte newValue) {
        setByteTag("LootDropped", newValue);
    }

    public void setMarkVariant(int newValue) {
        setIntTag("MarkVariant", newValue);
    }

    public void setOnGround(byte newValue) {
        setByteTag("OnGround", newValue);
    }

    public void setOrphaned(byte newValue) {
        setByteTag("IsOrphaned", newValue);
    }

    public void setOwnerNew(long newValue) {
        setLongTag("OwnerNew", newValue);
    }

    public void setPortalCooldown(int newValue) {
        setIntTag("PortalCooldown", newValue);
    }

    /**
     * Boxes the three floats into a fixed-size list and delegates to the List overload, which
     * performs the length check.
     */
    public void setPosition(float x, float y, float z) {
        setPosition(Arrays.asList(x, y, z));
    }

    public void setRoaring(byte newValue) {
        setByteTag("IsRoaring", newValue);
    }

    /**
     * Boxes yaw then pitch into a two-element list and delegates to the List overload.
     */
    public void setRotation(float yaw, float pitch) {
        setRotation(Arrays.asList(yaw, pitch));
    }

    public void setSaddled(byte newValue) {
        setByteTag("Saddled", newValue);
    }

    public void setScared(byte newValue) {
        setByteTag("IsScared", newValue);
    }

    public void setSheared(byte newValue) {
        setByteTag("Sheared", newValue);
    }

    protected void setShortTag(String name, short newValue){
        parentCompoundTag.change(name, new ShortTag(name, newValue));
    }

    public void setShowBottom(byte newValue) {
        setByteTag("ShowBottom", newValue);
    }

    public void setSitting(byte newValue) {
        setByteTag("Sitting", newValue);
    }

    public void setSkinID(int newValue) {
        setIntTag("SkinID", newValue);
    }

    public void setStrength(int newValue) {
        setIntTag("Strength", newValue);
    }

    public void setStrengthMax(int newValue) {
        setIntTag("StrengthMax", newValue);
    }

    protected void setStringTag(String name, String newValue){
        parentCompoundTag.change(name, new StringTag(name, newValue));
    }

    public void setStunned(byte newValue) {
        setByteTag("IsStunned", newValue);
    }

    public void setSwimming(byte newValue) {
        setByteTag("IsSwimming", newValue);
    }

    public void setTags(List<String> newValue) {
        setList("Tags", newValue, TagType.TAG_STRING);
    }

    public void setTamed(byte newValue) {
        setByteTag("IsTamed", newValue);
    }

    public void setTrusting(byte newValue) {
        setByteTag("IsTrusting", newValue);
    }

    public void setUniqueID(long newValue) {
        setLongTag("UniqueID", newValue);
    }

    public void setVariant(int newValue) {
        setIntTag("Variant", newValue);
    }

    /**
     * The size check runs before setList, so a list of any length other than 3 throws and leaves
     * "Pos" as it was; element values themselves are not checked.
     */
    public void setPosition(List<Float> newValue) {
        if(newValue.size() != 3)
            throw new IllegalArgumentException("The position list must have three elements: X, Y and Z.");

        setList("Pos", newValue, TagType.TAG_FLOAT);
    }

    /**
     * Requires exactly two elements, yaw then pitch; any other length throws before "Rotation" is
     * written.
     */
    public void setRotation(List<Float> newValue) {
        if(newValue.size() != 2)
            throw new IllegalArgumentException("The rotation list must have two elements: Yaw and Pitch");

        setList("Rotation", newValue, TagType.TAG_FLOAT);
    }
}
