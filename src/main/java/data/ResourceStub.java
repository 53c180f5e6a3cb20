package data;

// Empty anchor class: the start loads every /data/ resource through it.
public class ResourceStub {
}
