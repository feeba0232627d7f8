/*
 * Holds a single database file name, stored exactly as passed in.
 */
package app.model4;

/**
 * 数据库文件
 */
public class DbFileName {
    public String name;

    public DbFileName(String name) {
        this.name = name;
    }
}
