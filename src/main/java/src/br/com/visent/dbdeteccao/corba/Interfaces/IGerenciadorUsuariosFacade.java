package src.br.com.visent.dbdeteccao.corba.Interfaces;

/**
* Interface definition: IGerenciadorUsuariosFacade.
*/
public interface IGerenciadorUsuariosFacade
extends IGerenciadorUsuariosFacadeOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
