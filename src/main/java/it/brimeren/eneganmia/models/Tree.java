/*
 * Maps one tree record from a JSON object onto plain fields: two integer ids and sixteen strings
 * covering species, nursery and tree coordinates, picture references, a user code, a birthday and
 * a name. Unlike the other models here, it uses strict getters, so the record must contain every
 * key. Each field then has a plain getter and setter with no checks.
 */
package it.brimeren.eneganmia.models;

import org.json.JSONException;
import org.json.JSONObject;

public class Tree {

    /**
     * Fields have package-private access, so classes in this package can read or overwrite them
     * without going through the setters.
     */
    int id_tree;
    int id_species;
    /**
     * Coordinates are kept as strings exactly as received; nothing here converts or checks them as
     * numbers.
     */
    String species, nursery_lat, nursery_lng, map_nursery_lat, map_nursery_lng,
            tree_lat, tree_lng, map_tree_lat, map_tree_lng,
            treedom_nursery_picture, treedom_tree_picture,
            nursery_picture, tree_picture, cod_user, birthday, name;

    /**
     * Throws JSONException as soon as any key is missing or an id cannot be read as a number, so
     * no partly filled Tree is returned.
     */
    public Tree(JSONObject objTree) throws JSONException{

        // getInt accepts a number or a numeric string, so "7" gives 7, while text such as "abc"
        // throws.
        id_tree=objTree.getInt("id_tree");
        id_species=objTree.getInt("id_species");
        // Unlike optString, getString never substitutes an empty string for a missing key.
        species=objTree.getString("species");
        nursery_lat=objTree.getString("nursery_lat");
        nursery_lng=objTree.getString("nursery_lng");
        map_nursery_lat=objTree.getString("map_nursery_lat");
        map_nursery_lng=objTree.getString("map_nursery_lng");
        tree_lat=objTree.getString("tree_lat");
        tree_lng=objTree.getString("tree_lng");
        map_tree_lat=objTree.getString("map_tree_lat");
        map_tree_lng=objTree.getString("map_tree_lng");
        treedom_nursery_picture=objTree.getString("treedom_nursery_picture");
        treedom_tree_picture=objTree.getString("treedom_tree_picture");
        nursery_picture=objTree.getString("nursery_picture");
        tree_picture=objTree.getString("tree_picture");
        cod_user=objTree.getString("cod_user");
        // birthday is stored as raw text; no date parsing is done, unlike models that pass dates
        // through DateJSONParser.
        birthday=objTree.getString("birthday");
        // name is read last, so a record missing only "name" still fails construction after all
        // other fields were read.
        name=objTree.getString("name");

    }

    public int getId_tree() {
        return id_tree;
    }

    /**
     * Setters assign without validation, so values need not match the formats the JSON supplied.
     */
    public void setId_tree(int id_tree) {
        this.id_tree = id_tree;
    }

    public int getId_species() {
        return id_species;
    }

    public void setId_species(int id_species) {
        this.id_species = id_species;
    }

    public String getSpecies() {
        return species;
    }

    public void setSpecies(String species) {
        this.species = species;
    }

    public String getNursery_lat() {
        return nursery_lat;
    }

    public void setNursery_lat(String nursery_lat) {
        this.nursery_lat = nursery_lat;
    }

    public String getNursery_lng() {
        return nursery_lng;
    }

    public void setNursery_lng(String nursery_lng) {
        this.nursery_lng = nursery_lng;
    }

    public String getMap_nursery_lat() {
        return map_nursery_lat;
    }

    public void setMap_nursery_lat(String map_nursery_lat) {
        this.map_nursery_lat = map_nursery_lat;
    }

    public String getMap_nursery_lng() {
        return map_nursery_lng;
    }

    public void setMap_nursery_lng(String map_nursery_lng) {
        this.map_nursery_lng = map_nursery_lng;
    }

    public String getTree_lat() {
        return tree_lat;
    }

    public void setTree_lat(String tree_lat) {
        this.tree_lat = tree_lat;
    }

    public String getTree_lng() {
        return tree_lng;
    }

    public void setTree_lng(String tree_lng) {
        this.tree_lng = tree_lng;
    }

    public String getMap_tree_lat() {
        return map_tree_lat;
    }

    public void setMap_tree_lat(String map_tree_lat) {
        this.map_tree_lat = map_tree_lat;
    }

    public String getMap_tree_lng() {
        return map_tree_lng;
    }

    public void setMap_tree_lng(String map_tree_lng) {
        this.map_tree_lng = map_tree_lng;
    }

    public String getTreedom_nursery_picture() {
        return treedom_nursery_picture;
    }

    public void setTreedom_nursery_picture(String treedom_nursery_picture) {
        this.treedom_nursery_picture = treedom_nursery_picture;
    }

    public String getTreedom_tree_picture() {
        return treedom_tree_picture;
    }

    public void setTreedom_tree_picture(String treedom_tree_picture) {
        this.treedom_tree_picture = treedom_tree_picture;
    }

    public String getNursery_picture() {
        return nursery_picture;
    }

    public void setNursery_picture(String nursery_picture) {
        this.nursery_picture = nursery_picture;
    }

    public String getTree_picture() {
        return tree_picture;
    }

    public void setTree_picture(String tree_picture) {
        this.tree_picture = tree_picture;
    }

    public String getCod_user() {
        return cod_user;
    }

    public void setCod_user(String cod_user) {
        this.cod_user = cod_user;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
